/*
 * Converts ErrorResponse.Extensions to and from JSON with the single key code. Reading keeps code
 * if it is present, drops unknown keys, records presence in a one-bit mask and creates the result
 * through a cached reflective constructor, the same way as the ErrorResponse adapter. Writing
 * always emits code.
 */
package co.garlano.data.remote.models;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.Moshi;

import k.d.a.b0;
import k.d.a.e0.b_2;
import k.d.a.o_2;
import k.d.a.t;
import k.d.a.x;

import java.util.Collections;
import n.p.c.i_2;

/** @see ErrorResponse.Extensions */
public final class ErrorResponse_ExtensionsJsonAdapter extends o_2<ErrorResponse.Extensions> {
    public final t.a options;

    public final o_2<String> stringAdapter;

    /**
     * Shared across reads; null means the constructor has not been looked up yet.
     */
    public volatile Constructor<ErrorResponse.Extensions> constructorRef;

    public ErrorResponse_ExtensionsJsonAdapter(Moshi moshi) {
        this(new b0(moshi));
    }

    public ErrorResponse_ExtensionsJsonAdapter(b0 moshi) {
        i_2.e(moshi, "moshi");
        t.a optionsValue = t.a.a("code");
        i_2.d(optionsValue, "JsonReader.Options.of(\"code\")");
        this.options = optionsValue;
        o_2 messageAdapter = moshi.d(String.class, Collections.emptySet(), "code");
        i_2.d(messageAdapter, "moshi.adapter(String::cl\u2026      emptySet(), \"code\")");
        this.stringAdapter = messageAdapter;
    }

    public String toString() {
        i_2.d("GeneratedJsonAdapter(ErrorResponse.Extensions)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ErrorResponse.Extensions)";
    }

    @Override public ErrorResponse.Extensions a(t reader) {
        try {
            i_2.e(reader, "reader");
            reader.b();
            // Only bit 0 is used. The mask ends as 0xfffffffe when code was read, even with a null
            // value, and stays -1 when the key was absent.
            int mask0 = -1;
            String code = null;
            while (reader.n()) {
                switch (reader.F(this.options)) {
                    // Keys other than code land here and leave both code and the mask untouched.
                    case -1:
                        reader.H();
                        reader.L();
                        break;
                    case 0:
                        code = this.stringAdapter.a(reader);
                        mask0 &= 0xfffffffe;
                        break;
                }
            }
            reader.j();
            Constructor<ErrorResponse.Extensions> constructor = this.constructorRef;
            if (constructor == null) {
                // The types must match the declared constructor exactly: one String, the int mask,
                // then the last parameter, which is passed as null below.
                constructor = ErrorResponse.Extensions.class.getDeclaredConstructor(String.class, int.class, b_2.c);
                this.constructorRef = constructor;
                i_2.d(constructor, "ErrorResponse.Extensions\u2026tructorRef =\n        it }");
            }
            Object object = constructor.newInstance(code, mask0, null);
            i_2.d(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (ErrorResponse.Extensions) object;
        } catch (Throwable throwable) {
            // A failure inside the Extensions constructor arrives wrapped in
            // InvocationTargetException.
            throw sneakyThrow(throwable);
        }
    }

    @Override public void c(x writer, ErrorResponse.Extensions value) {
        i_2.e(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.q("code");
        this.stringAdapter.c(writer, value.code);
        writer.l();
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
