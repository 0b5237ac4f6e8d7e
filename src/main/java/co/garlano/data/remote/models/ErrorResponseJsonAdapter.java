/*
 * Converts ErrorResponse to and from JSON with the keys message, statusCode and extensions, using
 * one value adapter per type taken from moshi in the constructor. Reading walks the object's keys,
 * keeps known values, drops unknown ones, and records in a bit mask which values were present. It
 * then creates the result through a reflectively found constructor that takes the three values
 * plus that mask, caching the lookup in constructorRef. Writing always emits all three keys in
 * fixed order.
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

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;
import n.p.c.i_2;

/** @see ErrorResponse */
public final class ErrorResponseJsonAdapter extends o_2<ErrorResponse> {
    /**
     * Key order must match the read switch: index 0 is message, 1 statusCode, 2 extensions.
     */
    public final t.a options;

    public final o_2<String> stringAdapter;

    public final o_2<Integer> statusCodeAdapter;

    public final o_2<ErrorResponse.Extensions> extensionsAdapter;

    /**
     * Looked up on the first read and reused afterwards; concurrent first reads may each look it
     * up and store an equivalent Constructor.
     */
    public volatile Constructor<ErrorResponse> constructorRef;

    public ErrorResponseJsonAdapter(Moshi moshi) {
        this(new b0(moshi));
    }

    public ErrorResponseJsonAdapter(b0 moshi) {
        i_2.e(moshi, "moshi");
        t.a optionsValue = t.a.a("message", "statusCode", "extensions");
        i_2.d(optionsValue, "JsonReader.Options.of(\"m\u2026ode\",\n      \"extensions\")");
        this.options = optionsValue;
        Class<String> stringClass = String.class;
        Set<Annotation> noAnnotations = Collections.emptySet();
        o_2 messageAdapter = moshi.d(stringClass, noAnnotations, "message");
        i_2.d(messageAdapter, "moshi.adapter(String::cl\u2026   emptySet(), \"message\")");
        this.stringAdapter = messageAdapter;
        o_2 statusCodeAdapter = moshi.d(Integer.class, noAnnotations, "statusCode");
        i_2.d(statusCodeAdapter, "moshi.adapter(Int::class\u2026emptySet(), \"statusCode\")");
        this.statusCodeAdapter = statusCodeAdapter;
        o_2 extensionsAdapter = moshi.d(ErrorResponse.Extensions.class, noAnnotations, "extensions");
        i_2.d(extensionsAdapter, "moshi.adapter(ErrorRespo\u2026emptySet(), \"extensions\")");
        this.extensionsAdapter = extensionsAdapter;
    }

    public String toString() {
        i_2.d("GeneratedJsonAdapter(ErrorResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ErrorResponse)";
    }

    @Override public ErrorResponse a(t reader) {
        try {
            i_2.e(reader, "reader");
            reader.b();
            // All bits start set, and each key that is read clears its own bit: message bit 0,
            // statusCode bit 1, extensions bit 2. With only message and extensions present, the
            // mask ends as 0xfffffffa, leaving bit 1 set for the absent statusCode.
            int mask0 = -1;
            String message = null;
            Integer statusCode = null;
            ErrorResponse.Extensions extensions = null;
            while (reader.n()) {
                switch (reader.F(this.options)) {
                    case -1:
                        reader.H();
                        reader.L();
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value. A null value still clears
                        // the bit, so it is passed on as supplied rather than as absent.
                        message = this.stringAdapter.a(reader);
                        mask0 &= 0xfffffffe;
                        break;
                    case 1:
                        statusCode = this.statusCodeAdapter.a(reader);
                        mask0 &= 0xfffffffd;
                        break;
                    case 2:
                        extensions = this.extensionsAdapter.a(reader);
                        mask0 &= 0xfffffffb;
                        break;
                }
            }
            reader.j();
            Constructor<ErrorResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match ErrorResponse's declared constructor exactly, or
                // NoSuchMethodException is thrown. A new field needs a type here, a mask bit and
                // an argument below.
                constructor = ErrorResponse.class.getDeclaredConstructor(String.class, Integer.class, ErrorResponse.Extensions.class, int.class, b_2.c);
                this.constructorRef = constructor;
                i_2.d(constructor, "ErrorResponse::class.jav\u2026tructorRef =\n        it }");
            }
            Object object = constructor.newInstance(message, statusCode, extensions, mask0, null);
            i_2.d(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (ErrorResponse) object;
        } catch (Throwable throwable) {
            // Exceptions from inside the ErrorResponse constructor arrive wrapped in
            // InvocationTargetException by newInstance and leave in that form.
            throw sneakyThrow(throwable);
        }
    }

    @Override public void c(x writer, ErrorResponse value) {
        i_2.e(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.q("message");
        this.stringAdapter.c(writer, value.message);
        writer.q("statusCode");
        this.statusCodeAdapter.c(writer, value.statusCode);
        writer.q("extensions");
        this.extensionsAdapter.c(writer, value.extensions);
        writer.l();
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
