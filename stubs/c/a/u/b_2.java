// Camera stand-in: shrunk name of Fotoapparat's logcat logger (io.fotoapparat.log).
package c.a.u;

import android.util.Log;

public class b_2 {
    public void log(String message) {
        Log.d("Fotoapparat", message);
    }
}
