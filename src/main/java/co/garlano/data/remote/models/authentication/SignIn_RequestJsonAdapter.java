/*
 * Converts a SignIn.Request to and from a JSON object with the keys email_cellphone and password,
 * both required; the first is held in the field emailCellphone. a() reads the keys into locals. It
 * fails at once on an explicit null and, after the loop, on a missing key, then calls the
 * two-argument constructor directly. c() writes both fields back in the same key order.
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

public final class SignIn_RequestJsonAdapter extends o_2 {
  public final t.a options;

  public final o_2<String> stringAdapter;

  public SignIn_RequestJsonAdapter(Moshi moshi) {
    this(new b0(moshi));
  }

  public SignIn_RequestJsonAdapter(b0 moshi) {
    i_2.e(moshi, "moshi");
    t.a a1 = t.a.a("email_cellphone", "password");
    i_2.d(a1, "JsonReader.Options.of(\"e\u2026l_cellphone\", \"password\")");
    this.options = a1;
    // The single String adapter serves both fields. The name passed here is the field name,
    // whereas ResetPassword_RequestJsonAdapter passes the JSON key.
    o_2<String> adapter = moshi.d(String.class, Collections.emptySet(), "emailCellphone");
    i_2.d(adapter, "moshi.adapter(String::cl\u2026,\n      \"emailCellphone\")");
    this.stringAdapter = adapter;
  }

  @Override
  public Object a(t reader) {
    i_2.e(reader, "reader");
    reader.b();
    String emailCellphone = null;
    String password = null;
    while (reader.n()) {
      int index = reader.F(options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            password = stringAdapter.a(reader);
            if (password == null) {
              q_2 exception = b_2.k("password", "password", reader);
              i_2.d(exception, "Util.unexpectedNull(\"pas\u2026      \"password\", reader)");
              throw exception;
            }
          }
        } else {
          emailCellphone = stringAdapter.a(reader);
          if (emailCellphone == null) {
            // The error names both the field emailCellphone and the JSON key email_cellphone,
            // since the two differ.
            q_2 exception = b_2.k("emailCellphone", "email_cellphone", reader);
            i_2.d(exception, "Util.unexpectedNull(\"ema\u2026email_cellphone\", reader)");
            throw exception;
          }
        }
      } else {
        // Keys other than the two in options assign nothing here.
        reader.H();
        reader.L();
      }
    }
    reader.j();
    // Checked before password, so an empty object reports the missing email_cellphone first.
    if (emailCellphone == null) {
      q_2 exception = b_2.e("emailCellphone", "email_cellphone", reader);
      i_2.d(exception, "Util.missingProperty(\"em\u2026email_cellphone\", reader)");
      throw exception;
    }
    if (password == null) {
      q_2 exception = b_2.e("password", "password", reader);
      i_2.d(exception, "Util.missingProperty(\"pa\u2026ord\", \"password\", reader)");
      throw exception;
    }
    // Reached only when both locals are non-null.
    return new SignIn.Request(emailCellphone, password);
  }

  @Override
  public void c(x writer, Object object) {
    SignIn.Request value = (SignIn.Request) object;
    i_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.q("email_cellphone");
    stringAdapter.c(writer, value.emailCellphone);
    writer.q("password");
    stringAdapter.c(writer, value.password);
    writer.l();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder(47);
    builder.append("GeneratedJsonAdapter(");
    builder.append("SignIn.Request");
    builder.append(')');
    return builder.toString();
  }
}
