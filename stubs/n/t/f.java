// Shrunk name of kotlin.reflect.KProperty.
package n.t;

import kotlin.reflect.KProperty;

public interface f<V> extends KProperty<V> {
}
