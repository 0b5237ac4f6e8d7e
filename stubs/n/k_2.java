// Shrunk name of kotlin.Unit: a is Unit.INSTANCE.
package n;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
