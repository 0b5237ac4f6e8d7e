package app.telnenor;

import android.content.Intent;

import e.a.f2.d;
import e.a.f2.f;

/**
 * All members are static, so this state is shared by the whole process.
 */
public final class NfcEvents {
    public static final NfcEvents INSTANCE = null;
    public static final e.a.e2.f<Intent> intents = k.f.a.a.a(1);
    public static final d<Intent> intentFlow = new f(intents);
    /**
     * Starts false.
     */
    public static boolean enabled = false;
}
