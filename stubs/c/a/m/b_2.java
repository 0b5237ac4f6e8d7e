// Camera stand-in: shrunk name of io.fotoapparat.characteristic.LensPosition.
// a = Back, c_2 = Front; a is each one's instance.
package c.a.m;

public abstract class b_2 {
    public static final class a extends b_2 {
        public static final a a = new a();

        @Override
        public String toString() {
            return "back";
        }
    }

    public static final class c_2 extends b_2 {
        public static final c_2 a = new c_2();

        @Override
        public String toString() {
            return "front";
        }
    }
}
