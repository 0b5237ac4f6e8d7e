// Shrunk name of kotlin.jvm.internal.FunctionReferenceImpl (a reference such as Binding::bind).
package n.p.c;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class h extends FunctionReferenceImpl {
    public h(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        g = null;
    }

    /** g is the bound receiver. */
    public final Object g;

    public h(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        g = receiver;
    }
}
