/*
 * Converts a ResetPassword.Request to and from a JSON object with the keys email_cellphone, code
 * and password, all of them required. a() reads the keys into locals and rejects an explicit null
 * as soon as it is read. After the loop it checks that each key appeared, then calls the
 * three-argument constructor directly, with no mask or reflection. c() writes the three fields in
 * the same order.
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

public final class ResetPassword_RequestJsonAdapter extends o_2 {
  public final t.a options;

  /**
   * Shared by all three fields for both reading and writing.
   */
  public final o_2<String> stringAdapter;

  public ResetPassword_RequestJsonAdapter(Moshi moshi) {
    this(new b0(moshi));
  }

  public ResetPassword_RequestJsonAdapter(b0 moshi) {
    i_2.e(moshi, "moshi");
    // The index a() branches on follows this order: 0 is email_cellphone, 1 is code, 2 is
    // password.
    t.a a1 = t.a.a("email_cellphone", "code", "password");
    i_2.d(a1, "JsonReader.Options.of(\"e\u2026\"code\",\n      \"password\")");
    this.options = a1;
    o_2<String> adapter = moshi.d(String.class, Collections.emptySet(), "email_cellphone");
    i_2.d(adapter, "moshi.adapter(String::cl\u2026\n      \"email_cellphone\")");
    this.stringAdapter = adapter;
  }

  @Override
  public Object a(t reader) {
    i_2.e(reader, "reader");
    reader.b();
    String emailCellphone = null;
    String code = null;
    String password = null;
    // A repeated key overwrites the earlier local, so the last value read wins.
    while (reader.n()) {
      int index = reader.F(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              password = stringAdapter.a(reader);
              if (password == null) {
                q_2 exception = b_2.k("password", "password", reader);
                i_2.d(exception, "Util.unexpectedNull(\"pas\u2026      \"password\", reader)");
                throw exception;
              }
            }
          } else {
            code = stringAdapter.a(reader);
            if (code == null) {
              q_2 exception = b_2.k("code", "code", reader);
              i_2.d(exception, "Util.unexpectedNull(\"cod\u2026ode\",\n            reader)");
              throw exception;
            }
          }
        } else {
          emailCellphone = stringAdapter.a(reader);
          if (emailCellphone == null) {
            q_2 exception = b_2.k("email_cellphone", "email_cellphone", reader);
            i_2.d(exception, "Util.unexpectedNull(\"ema\u2026email_cellphone\", reader)");
            throw exception;
          }
        }
      } else {
        // Any key outside the three in options lands here and sets no field.
        reader.H();
        reader.L();
      }
    }
    reader.j();
    // Missing keys are checked in this fixed order, so only the first absent one is reported.
    // Example: an object holding only code fails on email_cellphone, even though password is
    // missing too.
    if (emailCellphone == null) {
      q_2 exception = b_2.e("email_cellphone", "email_cellphone", reader);
      i_2.d(exception, "Util.missingProperty(\"em\u2026email_cellphone\", reader)");
      throw exception;
    }
    if (code == null) {
      q_2 exception = b_2.e("code", "code", reader);
      i_2.d(exception, "Util.missingProperty(\"code\", \"code\", reader)");
      throw exception;
    }
    if (password == null) {
      q_2 exception = b_2.e("password", "password", reader);
      i_2.d(exception, "Util.missingProperty(\"pa\u2026ord\", \"password\", reader)");
      throw exception;
    }
    // All three arguments are non-null here, since each was either rejected as null in the loop or
    // caught by a missing-key check.
    return new ResetPassword.Request(emailCellphone, code, password);
  }

  @Override
  public void c(x writer, Object object) {
    ResetPassword.Request value = (ResetPassword.Request) object;
    i_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.q("email_cellphone");
    stringAdapter.c(writer, value.emailCellphone);
    writer.q("code");
    stringAdapter.c(writer, value.code);
    writer.q("password");
    stringAdapter.c(writer, value.password);
    writer.l();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder(52);
    builder.append("GeneratedJsonAdapter(");
    builder.append("ResetPassword.Request");
    builder.append(')');
    return builder.toString();
  }
}
