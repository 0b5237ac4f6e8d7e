// Shrunk name of merged library statics as the first commit calls them (each hands on to the public API):
package k.f.a;

public final class a {
    private a() {
    }

    // n0 = off(), l = autoFocus(), V = highestFps(): selectors of the camera stand-in (io.fotoapparat.selector)
    public static kotlin.jvm.functions.Function1<Iterable<? extends c.a.a.c_2>, c.a.a.c_2> n0() {
        return io.fotoapparat.selector.SelectorsKt.off();
    }

    public static kotlin.jvm.functions.Function1<Iterable<? extends c.a.a.d>, c.a.a.d> l() {
        return io.fotoapparat.selector.SelectorsKt.autoFocus();
    }

    public static kotlin.jvm.functions.Function1<Iterable<c.a.a.e_2>, c.a.a.e_2> V() {
        return io.fotoapparat.selector.SelectorsKt.highestFps();
    }
}
