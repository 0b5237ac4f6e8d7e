// Shrunk name of kotlin.text.StringsKt: l(..) is isBlank(..).
package n.v;

import kotlin.text.StringsKt;

public final class h {
    private h() {
    }

    public static boolean l(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
