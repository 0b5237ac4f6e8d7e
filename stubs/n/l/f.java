// Shrunk name of kotlin.collections.CollectionsKt: k(..) is getOrNull(..).
package n.l;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f {
    private f() {
    }

    public static <T> T k(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
