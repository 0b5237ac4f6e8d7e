// Shrunk name of kotlin.jvm.internal.Intrinsics as the first commit calls it; each member hands on to
// the real Intrinsics.
package n.p.c;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue (older compilers) */
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** checkParameterIsNotNull */
    public static void f(Object value, String parameterName) {
        // Unlike Intrinsics.checkParameterIsNotNull, which throws IllegalArgumentException on a
        // null argument, this passes the value to checkNotNullParameter, so a null throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
