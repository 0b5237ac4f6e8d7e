// Camera stand-in: shrunk name of io.fotoapparat.parameter.FocusMode.
// a = Auto, b_2 = ContinuousFocusPicture, e_2 = Fixed; f is each one's instance.
package c.a.a;

public abstract class d {
    public static final class a extends d {
        public static final a f = new a();
    }

    public static final class b_2 extends d {
        public static final b_2 f = new b_2();
    }

    public static final class e_2 extends d {
        public static final e_2 f = new e_2();
    }
}
