/*
 * Reads the JSON object key by key into one local and hands the loginInfo value to an AuthResponse
 * adapter. The constructor obtains that adapter once, and reading and writing share it. After the
 * loop an absent key fails before ResetPassword.Response is constructed. Writing emits the same
 * single key through that same adapter.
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

/**
 * Reads and writes ResetPassword.Response. The single key loginInfo is required and must not be
 * null, and its contents are handled by the AuthResponse adapter.
 */
public final class ResetPassword_ResponseJsonAdapter extends o_2 {
  public final t.a options;

  /**
   * Obtained from moshi for AuthResponse with no qualifiers; nested parsing and nested writing
   * both go through it.
   */
  public final o_2<AuthResponse> authResponseAdapter;

  public ResetPassword_ResponseJsonAdapter(Moshi moshi) {
    this(new b0(moshi));
  }

  public ResetPassword_ResponseJsonAdapter(b0 moshi) {
    i_2.e(moshi, "moshi");
    t.a a1 = t.a.a("loginInfo");
    i_2.d(a1, "JsonReader.Options.of(\"loginInfo\")");
    this.options = a1;
    o_2<AuthResponse> adapter = moshi.d(AuthResponse.class, Collections.emptySet(), "loginInfo");
    i_2.d(adapter, "moshi.adapter(AuthRespon\u2026 emptySet(), \"loginInfo\")");
    this.authResponseAdapter = adapter;
  }

  @Override
  public Object a(t reader) {
    i_2.e(reader, "reader");
    reader.b();
    AuthResponse loginInfo = null;
    while (reader.n()) {
      int index = reader.F(options);
      if (index != -1) {
        if (index == 0) {
          loginInfo = authResponseAdapter.a(reader);
          // An explicit null fails here while the reader is still inside the object; an absent key
          // is caught separately after the loop.
          if (loginInfo == null) {
            q_2 exception = b_2.k("loginInfo", "loginInfo", reader);
            i_2.d(exception, "Util.unexpectedNull(\"log\u2026fo\", \"loginInfo\", reader)");
            throw exception;
          }
        }
      } else {
        // Keys other than loginInfo land here and assign nothing.
        reader.H();
        reader.L();
      }
    }
    reader.j();
    if (loginInfo == null) {
      q_2 exception = b_2.e("loginInfo", "loginInfo", reader);
      i_2.d(exception, "Util.missingProperty(\"lo\u2026fo\", \"loginInfo\", reader)");
      throw exception;
    }
    return new ResetPassword.Response(loginInfo);
  }

  @Override
  public void c(x writer, Object object) {
    ResetPassword.Response value = (ResetPassword.Response) object;
    i_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.q("loginInfo");
    // The null check above covers only the Response itself; loginInfo is passed to the nested
    // adapter as it is.
    authResponseAdapter.c(writer, value.loginInfo);
    writer.l();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder(53);
    builder.append("GeneratedJsonAdapter(");
    builder.append("ResetPassword.Response");
    builder.append(')');
    return builder.toString();
  }
}
