// Shrunk name of androidx.lifecycle.MutableLiveData: i(..) is setValue(..).
package i.o;

import androidx.lifecycle.MutableLiveData;

public class r_2<T> extends MutableLiveData<T> {
    public r_2() {
        super();
    }

    public r_2(T value) {
        super(value);
    }

    public void i(T value) {
        setValue(value);
    }
}
