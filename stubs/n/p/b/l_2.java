// Shrunk name of kotlin.jvm.functions.Function1 as the first commit implements it: q(..) is invoke(..).
package n.p.b;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    Object q(Object p1);

    @Override
    default Object invoke(Object p1) {
        return q(p1);
    }
}
