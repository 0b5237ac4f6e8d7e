// Shrunk name of coil.request.ImageRequest, with its Builder as h.a: field c is the data; e(..) target,
// b(..) crossfade, d(..) placeholder, c(..) error, field d a j.v.b_2 target, a() build.
package j.t;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

public final class h {
    public final ImageRequest request;

    public h(ImageRequest request) {
        this.request = request;
    }

    public static final class a {
        private final ImageRequest.Builder builder;
        public Object c;
        /** The target as a field (a j.v.b_2); F, G, H are the builder's resolved lifecycle, size and scale,
         * which target(..) resets itself. */
        public j.v.b_2 d;
        public Object F, G, H;

        public a(Context context) {
            builder = new ImageRequest.Builder(context);
        }

        public a e(ImageView view) {
            builder.target(view);
            return this;
        }

        public a b(boolean enable) {
            builder.crossfade(enable);
            return this;
        }

        public a d(int drawableResId) {
            builder.placeholder(drawableResId);
            return this;
        }

        public a c(int drawableResId) {
            builder.error(drawableResId);
            return this;
        }

        public h a() {
            if (d != null) {
                final j.v.b_2 target = d;
                builder.target(new coil.target.Target() {
                    @Override
                    public void onStart(android.graphics.drawable.Drawable placeholder) {
                        target.i(placeholder);
                    }

                    @Override
                    public void onSuccess(android.graphics.drawable.Drawable result) {
                        target.k(result);
                    }

                    @Override
                    public void onError(android.graphics.drawable.Drawable error) {
                        target.m(error);
                    }
                });
            }
            return new h(builder.data(c).build());
        }
    }
}
