/*
 * Converts a ResendResetCode.Request to and from a JSON object with the keys type and
 * email_cellphone; the second is held in the field phoneMail. In a(), an explicit null for either
 * key fails immediately. type may be absent, and its presence goes into bit 0 of mask0, while
 * phoneMail must be present and is checked after the loop. The request is then built through a
 * reflectively found constructor cached in constructorCache, and c() writes both fields in the
 * same key order.
 */
package co.garlano.data.remote.models.authentication;

import java.lang.reflect.Constructor;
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

public final class ResendResetCode_RequestJsonAdapter extends o_2 {
  public final t.a options;

  public final o_2<String> stringAdapter;

  public volatile Constructor<ResendResetCode.Request> constructorCache;

  public ResendResetCode_RequestJsonAdapter(Moshi moshi) {
    this(new b0(moshi));
  }

  public ResendResetCode_RequestJsonAdapter(b0 moshi) {
    i_2.e(moshi, "moshi");
    t.a a1 = t.a.a("type", "email_cellphone");
    i_2.d(a1, "JsonReader.Options.of(\"type\", \"email_cellphone\")");
    this.options = a1;
    // One String adapter, requested under the name type, serves both fields for reading and
    // writing.
    o_2<String> adapter = moshi.d(String.class, Collections.emptySet(), "type");
    i_2.d(adapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"type\")");
    this.stringAdapter = adapter;
  }

  @Override
  public Object a(t reader) {
    try {
      i_2.e(reader, "reader");
      reader.b();
      // A cleared bit marks a constructor parameter that was read from the JSON.
      int mask0 = -1;
      String type = null;
      String phoneMail = null;
      while (reader.n()) {
        int index = reader.F(options);
        if (index != -1) {
          if (index != 0) {
            if (index == 1) {
              // This branch clears no mask bit; phoneMail's presence is enforced by the check
              // after the loop instead.
              phoneMail = stringAdapter.a(reader);
              if (phoneMail == null) {
                q_2 exception = b_2.k("phoneMail", "email_cellphone", reader);
                i_2.d(exception, "Util.unexpectedNull(\"pho\u2026email_cellphone\", reader)");
                throw exception;
              }
            }
          } else {
            type = stringAdapter.a(reader);
            if (type == null) {
              q_2 exception = b_2.k("type", "type", reader);
              i_2.d(exception, "Util.unexpectedNull(\"type\", \"type\", reader)");
              throw exception;
            }
            // Example: with both keys present mask0 is -2; with only email_cellphone present it
            // stays -1, marking type as absent.
            mask0 &= (int) 0xfffffffeL;
          }
        } else {
          reader.H();
          reader.L();
        }
      }
      reader.j();
      Constructor<ResendResetCode.Request> localConstructor = this.constructorCache;
      if (localConstructor == null) {
        localConstructor = ResendResetCode.Request.class.getDeclaredConstructor(String.class, String.class, int.class, b_2.c);
        this.constructorCache = localConstructor;
        i_2.d(localConstructor, "ResendResetCode.Request:\u2026his.constructorRef = it }");
      }
      // Runs after the constructor lookup, so a missing email_cellphone still caches the
      // constructor before failing. A repeated key simply keeps the last value read.
      if (phoneMail == null) {
        q_2 exception = b_2.e("phoneMail", "email_cellphone", reader);
        i_2.d(exception, "Util.missingProperty(\"ph\u2026email_cellphone\", reader)");
        throw exception;
      }
      // Reached only with phoneMail non-null, while type may still be null when its key was
      // absent.
      Object object = localConstructor.newInstance(type, phoneMail, mask0, null);
      i_2.d(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return (ResendResetCode.Request)object;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void c(x writer, Object object) {
    ResendResetCode.Request value = (ResendResetCode.Request) object;
    i_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.q("type");
    stringAdapter.c(writer, value.type);
    writer.q("email_cellphone");
    stringAdapter.c(writer, value.phoneMail);
    writer.l();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder(64);
    builder.append("GeneratedJsonAdapter(");
    builder.append("ResendResetCode.Request");
    builder.append(')');
    return builder.toString();
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
