// Camera stand-in: shrunk name of io.fotoapparat.parameter.ScaleType (a = CenterCrop).
package c.a.a;

public abstract class h {
    public static final class a extends h {
        public static final a f = new a();
    }
}
