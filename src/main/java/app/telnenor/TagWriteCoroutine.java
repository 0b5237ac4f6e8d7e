/*
 * A suspend block that writes one NdefMessage to the tag held by a WritableTag and returns true on
 * success or false otherwise. It uses the tag's Ndef handle first, connecting and writing the
 * message. If that handle is absent, it uses NdefFormatable instead, connecting and formatting the
 * tag with the message. create copies the writer and message into a new coroutine bound to a
 * completion and scope, and invoke runs that copy's body at once.
 */
package app.telnenor;

import android.nfc.NdefMessage;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "co.garlano.features.telnenor.WritableTag$writeData$2",
        f = "WritableTag.kt",
        l = {},
        m = "invokeSuspend")
public final class TagWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final NdefMessage message;
    public final WritableTag writer;

    public TagWriteCoroutine(WritableTag itemWriter, NdefMessage data, Continuation completion) {
        super(2, completion);
        this.writer = itemWriter;
        this.message = data;
    }

    public final Object invokeSuspend(Object result) {

        // Rethrows any failure passed in on resume, before any tag I/O starts.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Ndef ndef = writer.ndef;
            // Ndef is checked first, so a tag that exposes both handles is written and never
            // formatted.
            if (ndef != null) {
                ndef.connect();
                writer.ndef.writeNdefMessage(message);
                return true;
            } else {
                NdefFormatable formatable = writer.formatable;
                if (formatable != null) {
                    formatable.connect();
                    writer.formatable.format(message);
                    return true;
                }
            }
        } catch (Exception exception) {
            // An exception from connect, write or format ends up here, so the caller gets false
            // instead of the exception.
            r.a.a.b(exception, "exception in writing tag");
        }
        // Reached when neither handle is present or when an exception was caught.
        return false;

    }

    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        TagWriteCoroutine coroutine = new TagWriteCoroutine(writer, message, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    public final Object invoke(Object value, Object completion) {
        // Returns the boxed Boolean from invokeSuspend directly, without suspending.
        return ((TagWriteCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
