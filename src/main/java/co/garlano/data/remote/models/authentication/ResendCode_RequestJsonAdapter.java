/*
 * Converts a ResendCode.Request to and from a JSON object with the single key type. a() rejects an
 * explicit null type at once but lets the key be absent, records its presence in bit 0 of mask0,
 * and builds the request through a constructor found by reflection and cached. c() writes the type
 * field back.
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

public final class ResendCode_RequestJsonAdapter extends o_2 {
  public final t.a options;

  public final o_2<String> stringAdapter;

  /**
   * Filled on the first read only, and later reads reuse it. The volatile field makes a reference
   * stored by one thread visible to the others.
   */
  public volatile Constructor<ResendCode.Request> constructorCache;

  public ResendCode_RequestJsonAdapter(Moshi moshi) {
    this(new b0(moshi));
  }

  public ResendCode_RequestJsonAdapter(b0 moshi) {
    i_2.e(moshi, "moshi");
    t.a a1 = t.a.a("type");
    i_2.d(a1, "JsonReader.Options.of(\"type\")");
    this.options = a1;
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
      while (reader.n()) {
        int index = reader.F(options);
        if (index != -1) {
          if (index == 0) {
            type = stringAdapter.a(reader);
            // An explicit JSON null fails here before the bit is cleared, so type reaches the
            // constructor as null only when the key was absent.
            if (type == null) {
              q_2 exception = b_2.k("type", "type", reader);
              i_2.d(exception, "Util.unexpectedNull(\"type\", \"type\", reader)");
              throw exception;
            }
            // Example: with type present mask0 becomes -2 (bit 0 cleared); without it mask0 stays
            // -1 and type is null.
            mask0 &= (int) 0xfffffffeL;
          }
        } else {
          // Keys other than type take this branch and assign nothing.
          reader.H();
          reader.L();
        }
      }
      reader.j();
      Constructor<ResendCode.Request> localConstructor = this.constructorCache;
      if (localConstructor == null) {
        localConstructor = ResendCode.Request.class.getDeclaredConstructor(String.class, int.class, b_2.c);
        this.constructorCache = localConstructor;
        i_2.d(localConstructor, "ResendCode.Request::clas\u2026tructorRef =\n        it }");
      }
      // Arguments follow the signature looked up above: the field, then the mask, then null for
      // the last parameter.
      Object object = localConstructor.newInstance(type, mask0, null);
      i_2.d(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return (ResendCode.Request)object;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void c(x writer, Object object) {
    ResendCode.Request value = (ResendCode.Request) object;
    i_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.q("type");
    stringAdapter.c(writer, value.type);
    writer.l();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder(58);
    builder.append("GeneratedJsonAdapter(");
    builder.append("ResendCode.Request");
    builder.append(')');
    return builder.toString();
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
