// Shrunk name of kotlin.jvm.internal.Lambda.
package n.p.c;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
