// Shrunk name of androidx.lifecycle.ViewModelProvider; x.a is ViewModelProvider.Factory, whose create(..) is a(..).
package i.o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class x {
    private x() {
    }

    public interface a extends ViewModelProvider.Factory {
        <T extends w> T a(Class<T> modelClass);

        @Override
        @SuppressWarnings("unchecked")
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class) modelClass);
        }
    }
}
