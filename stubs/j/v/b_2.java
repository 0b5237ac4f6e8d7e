// Shrunk name of coil.target.Target: i(..) is onStart, k(..) onSuccess, m(..) onError (j.t.h.a hands them on).
package j.v;

import android.graphics.drawable.Drawable;

public interface b_2 {
    void i(Drawable placeholder);

    void k(Drawable result);

    void m(Drawable error);
}
