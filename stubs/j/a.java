// Shrunk name of coil.Coil (the image loader singleton): a(..) is Coil.imageLoader(..).
package j;

import android.content.Context;

import coil.Coil;

public final class a {
    private a() {
    }

    public static g a(Context context) {
        return new g(Coil.imageLoader(context));
    }
}
