/*
 * Passes NFC intents to coroutine collectors: Intents.accept pushes each intent into a shared
 * flow, which is published as intentFlow. The static enabled flag is switched on by enable and off
 * by disable.
 */
package app.telnenor;

import android.content.Intent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class NfcEvents {
    public static final NfcEvents INSTANCE = null;
    public static final Intents intents = new Intents();
    public static final Flow<Intent> intentFlow = intents.flow;
    public static boolean enabled = false;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    /** Hands each accepted intent to every collector of intentFlow at that moment. */
    public static final class Intents {
        /**
         * There is no replay, so a collector that subscribes late misses earlier intents, and an
         * intent sent when nobody is collecting is lost. The 16-slot buffer drops its oldest entry
         * when full, so tryEmit never has to suspend.
         */
        final MutableSharedFlow<Intent> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

        public void accept(Intent intent) {
            flow.tryEmit(intent);
        }
    }
}
