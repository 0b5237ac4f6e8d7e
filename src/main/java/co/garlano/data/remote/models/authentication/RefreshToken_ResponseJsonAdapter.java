/*
 * Converts a RefreshToken.Response to and from a JSON object with the keys accessToken and
 * refreshToken. The constructor prepares the key options and one shared String adapter. a() walks
 * the object's keys, records which ones were seen in a bit mask, then builds the response through
 * a constructor found by reflection and cached in constructorCache. c() writes both fields back in
 * the same key order. Neither field is checked for null or absence here.
 */
package co.garlano.data.remote.models.authentication;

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

public final class RefreshToken_ResponseJsonAdapter extends o_2 {
  /**
   * Key order here fixes the index values a() branches on: 0 is accessToken, 1 is refreshToken.
   */
  public final t.a options;

  public final o_2<String> stringAdapter;

  /**
   * Looked up on the first read and reused afterwards. Being volatile, a reference stored by one
   * thread is seen by later reads on other threads, and threads that race may each do the lookup.
   */
  public volatile Constructor<RefreshToken.Response> constructorCache;

  public RefreshToken_ResponseJsonAdapter(Moshi moshi) {
    this(new b0(moshi));
  }

  public RefreshToken_ResponseJsonAdapter(b0 moshi) {
    i_2.e(moshi, "moshi");
    t.a a1 = t.a.a("accessToken", "refreshToken");
    i_2.d(a1, "JsonReader.Options.of(\"a\u2026ssToken\", \"refreshToken\")");
    this.options = a1;
    o_2<String> adapter = moshi.d(String.class, Collections.emptySet(), "accessToken");
    i_2.d(adapter, "moshi.adapter(String::cl\u2026mptySet(), \"accessToken\")");
    this.stringAdapter = adapter;
  }

  @Override
  public Object a(t reader) {
    // The try also covers the reflective calls, so their checked exceptions such as
    // NoSuchMethodException pass through rethrow unchanged instead of being wrapped.
    try {
      i_2.e(reader, "reader");
      reader.b();
      // A cleared bit marks a constructor parameter that was read from the JSON.
      int mask0 = -1;
      String accessToken = null;
      String refreshToken = null;
      while (reader.n()) {
        int index = reader.F(options);
        if (index != -1) {
          if (index != 0) {
            if (index == 1) {
              refreshToken = stringAdapter.a(reader);
              // Clears bit 1. Example: with both keys present mask0 becomes -1 & ~1 & ~2 = -4;
              // with only refreshToken present it is -3, leaving bit 0 set for accessToken.
              mask0 &= (int) 0xfffffffdL;
            }
          } else {
            accessToken = stringAdapter.a(reader);
            mask0 &= (int) 0xfffffffeL;
          }
        } else {
          reader.H();
          reader.L();
        }
      }
      reader.j();
      Constructor<RefreshToken.Response> localConstructor = this.constructorCache;
      if (localConstructor == null) {
        localConstructor = RefreshToken.Response.class.getDeclaredConstructor(String.class, String.class, int.class, b_2.c);
        this.constructorCache = localConstructor;
        i_2.d(localConstructor, "RefreshToken.Response::c\u2026his.constructorRef = it }");
      }
      // An absent key and an explicit null both leave the argument null. Only the mask tells them
      // apart, since an explicit null still clears the bit.
      Object object = localConstructor.newInstance(accessToken, refreshToken, mask0, null);
      i_2.d(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return (RefreshToken.Response)object;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void c(x writer, Object object) {
    RefreshToken.Response value = (RefreshToken.Response) object;
    i_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.q("accessToken");
    stringAdapter.c(writer, value.accessToken);
    writer.q("refreshToken");
    stringAdapter.c(writer, value.refreshToken);
    writer.l();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder(59);
    builder.append("GeneratedJsonAdapter(");
    builder.append("RefreshToken.Response");
    builder.append(')');
    return builder.toString();
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
