// Shrunk name of kotlin.jvm.internal.Reflection: a is its ReflectionFactory.
package n.p.c;

import kotlin.jvm.internal.ReflectionFactory;

public final class s {
    public static final ReflectionFactory a = new ReflectionFactory();

    private s() {
    }
}
