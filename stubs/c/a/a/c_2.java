// Camera stand-in (Fotoapparat is served by no registry): shrunk name of io.fotoapparat.parameter.Flash.
// c = Off, e_2 = Torch; f is each one's instance.
package c.a.a;

public abstract class c_2 {
    public static final class c extends c_2 {
        public static final c f = new c();
    }

    public static final class e_2 extends c_2 {
        public static final e_2 f = new e_2();
    }
}
