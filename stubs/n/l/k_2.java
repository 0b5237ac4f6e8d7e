// Shrunk name of kotlin.collections.EmptySet: f = EmptySet.INSTANCE (here as "no annotations").
package n.l;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class k_2 extends AbstractSet<Annotation> {
    public static final k_2 f = new k_2();

    private k_2() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
