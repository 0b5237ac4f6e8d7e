// Shrunk name of coil.ImageLoader: a(request) is enqueue(request).
package j;

import coil.ImageLoader;
import coil.request.Disposable;

public final class g {
    public final ImageLoader loader;

    public g(ImageLoader loader) {
        this.loader = loader;
    }

    public Disposable a(j.t.h request) {
        return loader.enqueue(request.request);
    }
}
