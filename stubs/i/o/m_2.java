// Shrunk name of androidx.lifecycle.LifecycleOwnerKt: a(owner) is owner.lifecycleScope.
package i.o;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class m_2 {
    private m_2() {
    }

    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
