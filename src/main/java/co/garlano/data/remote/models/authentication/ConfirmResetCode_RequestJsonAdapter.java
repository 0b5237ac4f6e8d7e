/*
 * Converts ConfirmResetCode.Request to and from JSON with two required string keys:
 * email_cellphone, held in the Java field mailPhone, and code. Reading rejects either value as
 * soon as it comes back null and, once the object is finished, rejects a missing key, so a
 * returned Request has both values non-null. Unknown keys are dropped. Writing emits both keys in
 * fixed order through one shared String adapter.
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

/** @see ConfirmResetCode$Request */
public final class ConfirmResetCode_RequestJsonAdapter extends o_2<ConfirmResetCode.Request> {
    public final t.a options;

    public final o_2<String> stringAdapter;

    public ConfirmResetCode_RequestJsonAdapter(Moshi moshi) {
        this(new b0(moshi));
    }

    public ConfirmResetCode_RequestJsonAdapter(b0 moshi) {
        i_2.e(moshi, "moshi");
        // Index 0 maps email_cellphone to mailPhone and index 1 maps code, matching the read
        // switch.
        t.a optionsValue = t.a.a("email_cellphone", "code");
        i_2.d(optionsValue, "JsonReader.Options.of(\"email_cellphone\", \"code\")");
        this.options = optionsValue;
        o_2 messageAdapter = moshi.d(String.class, Collections.emptySet(), "mailPhone");
        i_2.d(messageAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"mailPhone\")");
        this.stringAdapter = messageAdapter;
    }

    public String toString() {
        i_2.d("GeneratedJsonAdapter(ConfirmResetCode.Request)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ConfirmResetCode.Request)";
    }

    @Override public ConfirmResetCode.Request a(t reader) {
        i_2.e(reader, "reader");
        reader.b();
        String mailPhone = null;
        String code = null;
        while (reader.n()) {
            switch (reader.F(this.options)) {
                case -1:
                    reader.H();
                    reader.L();
                    break;
                case 0:
                    mailPhone = this.stringAdapter.a(reader);
                    if (mailPhone == null) {
                        // Both names are passed here: the Java property mailPhone and the JSON key
                        // email_cellphone.
                        q_2 exception = b_2.k("mailPhone", "email_cellphone", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"mai\u2026email_cellphone\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    // A repeated code replaces the earlier one; only a null value stops the read.
                    code = this.stringAdapter.a(reader);
                    if (code == null) {
                        q_2 exception = b_2.k("code", "code", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"cod\u2026ode\",\n            reader)");
                        throw exception;
                    }
            }
        }
        reader.j();
        // Checked before code, so when both keys are missing the thrown error concerns mailPhone.
        if (mailPhone == null) {
            q_2 exception = b_2.e("mailPhone", "email_cellphone", reader);
            i_2.d(exception, "Util.missingProperty(\"ma\u2026email_cellphone\", reader)");
            throw exception;
        }
        if (code != null) {
            return new ConfirmResetCode.Request(mailPhone, code);
        }
        // Reached only when code was never read, since a null code already threw in the loop.
        q_2 exception = b_2.e("code", "code", reader);
        i_2.d(exception, "Util.missingProperty(\"code\", \"code\", reader)");
        throw exception;
    }

    @Override public void c(x writer, ConfirmResetCode.Request value) {
        i_2.e(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.q("email_cellphone");
        // mailPhone goes out under email_cellphone, the same key the reader accepts, so the output
        // reads back in.
        this.stringAdapter.c(writer, value.mailPhone);
        writer.q("code");
        this.stringAdapter.c(writer, value.code);
        writer.l();
    }
}
