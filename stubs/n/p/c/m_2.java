// Shrunk name of kotlin.jvm.internal.PropertyReference1Impl (the KProperty of a delegated property).
package n.p.c;

import kotlin.jvm.internal.PropertyReference1Impl;

public class m_2 extends PropertyReference1Impl implements n.t.f {
    public m_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
