// Shrunk name of kotlin.jvm.functions.Function0 as the first commit implements it: g() is invoke().
package n.p.b;

import kotlin.jvm.functions.Function0;

public interface a extends Function0 {
    Object g();

    @Override
    default Object invoke() {
        return g();
    }
}
