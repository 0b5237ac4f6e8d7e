// Shrunk name of kotlin.properties.ReadOnlyProperty: a(..) is getValue(..).
package n.q;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public interface a<T, V> extends ReadOnlyProperty<T, V> {
    V a(T thisRef, KProperty<?> property);

    @Override
    default V getValue(T thisRef, KProperty<?> property) {
        return a(thisRef, property);
    }
}
