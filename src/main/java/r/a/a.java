/*
 * Forwards logging-style calls to a replaceable array of b_2 implementations held in the volatile
 * field b, which starts as the shared empty array a_4. The object c implements b_2 by looping over
 * whatever array b holds at call time and passing each call on unchanged, so with an empty array
 * every call does nothing. The static methods a, b and c are entry points into c.
 */
package r.a;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public final class a {

    public static final b_2[] a_4 = new b_2[0];

    static {
        new ArrayList<b_2>();
    }

    public static volatile b_2[] b = a_4;


    public static abstract class b_2 {
        public final ThreadLocal<String> a_4 = new ThreadLocal<>();


        public abstract void a(String message, Object... args);

        public abstract void b(Throwable t);

        public abstract void c(String message, Object... args);

        public abstract void d(Throwable t, String message, Object... args);

        public abstract void e(String message, Object... args);
    }

    // Dispatches every call to all currently planted trees.
    public static final b_2 c = new b_2() {

        @Override
        public void a(String message, Object... args) {
            // b is read once into a local, so each loop walks a single array even if b is replaced
            // during the call.
            b_2[] forest = a.b;
            for (b_2 tree : forest) {
                tree.a(message, args);
            }
        }

        @Override
        public void b(Throwable t) {
            b_2[] forest = a.b;
            for (b_2 tree : forest) {
                tree.b(t);
            }
        }

        @Override
        public void c(String message, Object... args) {
            b_2[] forest = a.b;
            for (b_2 tree : forest) {
                tree.c(message, args);
            }
        }

        @Override
        public void d(Throwable t, String message, Object... args) {
            b_2[] forest = a.b;
            for (b_2 tree : forest) {
                tree.d(t, message, args);
            }
        }

        @Override
        public void e(String message, Object... args) {
            b_2[] forest = a.b;
            for (b_2 tree : forest) {
                tree.e(message, args);
            }
        }
    };

    /**
     * Routes to c's method c rather than a; static b goes to d and static c goes to e, so methods
     * a and b on c are reached only by calling them directly.
     */
    public static void a(String message, Object... args) {
        c.c(message, args);
    }

    public static void b(Throwable t, String message, Object... args) {
        c.d(t, message, args);
    }

    public static void c(String message, Object... args) {
        c.e(message, args);
    }


}
