// Shrunk name of androidx.lifecycle.Observer: a(..) is onChanged(..).
package i.o;

import androidx.lifecycle.Observer;

public interface s<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
