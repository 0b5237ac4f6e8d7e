/*
 * Converts ConfirmCode.Request to and from JSON with one required key, code. Reading throws as
 * soon as code comes back null and, after the object is finished, throws if the key never
 * appeared, so a returned Request always holds a non-null code. Unknown keys are dropped and the
 * Request constructor is called directly, without a mask. Writing emits code.
 */
package co.garlano.data.remote.models.authentication;

import java.util.Objects;

import com.squareup.moshi.Moshi;

import k.d.a.b0;
import k.d.a.e0.b_2;
import k.d.a.o_2;
import k.d.a.q_2;
import k.d.a.t;
import k.d.a.x;

import java.util.Collections;
import n.p.c.i_2;

/** @see ConfirmCode$Request */
public final class ConfirmCode_RequestJsonAdapter extends o_2<ConfirmCode.Request> {
    public final t.a options;

    public final o_2<String> stringAdapter;

    public ConfirmCode_RequestJsonAdapter(Moshi moshi) {
        this(new b0(moshi));
    }

    public ConfirmCode_RequestJsonAdapter(b0 moshi) {
        i_2.e(moshi, "moshi");
        t.a optionsValue = t.a.a("code");
        i_2.d(optionsValue, "JsonReader.Options.of(\"code\")");
        this.options = optionsValue;
        o_2 messageAdapter = moshi.d(String.class, Collections.emptySet(), "code");
        i_2.d(messageAdapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"code\")");
        this.stringAdapter = messageAdapter;
    }

    public String toString() {
        i_2.d("GeneratedJsonAdapter(ConfirmCode.Request)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ConfirmCode.Request)";
    }

    @Override public ConfirmCode.Request a(t reader) {
        i_2.e(reader, "reader");
        reader.b();
        String code = null;
        while (reader.n()) {
            switch (reader.F(this.options)) {
                case -1:
                    reader.H();
                    reader.L();
                    break;
                case 0:
                    code = this.stringAdapter.a(reader);
                    // Null is rejected here, with both the Java and the JSON name given as code. A
                    // repeated non-null code replaces the earlier one.
                    if (code == null) {
                        q_2 exception = b_2.k("code", "code", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"cod\u2026ode\",\n            reader)");
                        throw exception;
                    }
            }
        }
        reader.j();
        if (code != null) {
            return new ConfirmCode.Request(code);
        }
        // Only reached when no code key was read, since a null value already threw inside the
        // loop.
        q_2 exception = b_2.e("code", "code", reader);
        i_2.d(exception, "Util.missingProperty(\"code\", \"code\", reader)");
        throw exception;
    }

    @Override public void c(x writer, ConfirmCode.Request value) {
        i_2.e(writer, "writer");
        // A null Request fails here before anything is written.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.q("code");
        this.stringAdapter.c(writer, value.code);
        writer.l();
    }
}
