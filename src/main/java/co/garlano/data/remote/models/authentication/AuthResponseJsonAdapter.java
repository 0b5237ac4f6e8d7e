/*
 * Converts AuthResponse to and from JSON with the keys accessToken, refreshToken, user and
 * accessTokenExpireDate. One String adapter serves both token keys, and the user and date values
 * go to their own adapters from moshi. Reading fills local variables, drops unknown keys and
 * tracks in a bit mask which of the four keys appeared. It then builds the result through a
 * reflectively found constructor cached in constructorRef. Writing emits all four keys in fixed
 * order.
 */
package co.garlano.data.remote.models.authentication;

import java.lang.reflect.Constructor;
import java.util.Date;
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

/** @see AuthResponse */
public final class AuthResponseJsonAdapter extends o_2<AuthResponse> {
    public final t.a options;

    /**
     * Used for both accessToken and refreshToken; it is requested once, under the name
     * accessToken.
     */
    public final o_2<String> stringAdapter;

    public final o_2<AuthResponse.User> userAdapter;

    public final o_2<Date> dateAdapter;

    public volatile Constructor<AuthResponse> constructorRef;

    public AuthResponseJsonAdapter(Moshi moshi) {
        this(new b0(moshi));
    }

    public AuthResponseJsonAdapter(b0 moshi) {
        i_2.e(moshi, "moshi");
        // The index of each name is its case number in the read switch, so reordering these means
        // renumbering the cases and their mask bits.
        t.a optionsValue = t.a.a("accessToken", "refreshToken", "user", "accessTokenExpireDate");
        i_2.d(optionsValue, "JsonReader.Options.of(\"a\u2026 \"accessTokenExpireDate\")");
        this.options = optionsValue;
        Class<String> stringClass = String.class;
        Set<Annotation> noAnnotations = Collections.emptySet();
        o_2 stringAdapterLocal = moshi.d(stringClass, noAnnotations, "accessToken");
        i_2.d(stringAdapterLocal, "moshi.adapter(String::cl\u2026mptySet(), \"accessToken\")");
        this.stringAdapter = stringAdapterLocal;
        o_2 userAdapterLocal = moshi.d(AuthResponse.User.class, noAnnotations, "user");
        i_2.d(userAdapterLocal, "moshi.adapter(AuthRespon\u2026java, emptySet(), \"user\")");
        this.userAdapter = userAdapterLocal;
        o_2 dateAdapterLocal = moshi.d(Date.class, noAnnotations, "accessTokenExpireDate");
        i_2.d(dateAdapterLocal, "moshi.adapter(Date::clas\u2026 \"accessTokenExpireDate\")");
        this.dateAdapter = dateAdapterLocal;
    }

    public String toString() {
        i_2.d("GeneratedJsonAdapter(AuthResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(AuthResponse)";
    }

    @Override public AuthResponse a(t reader) {
        try {
            i_2.e(reader, "reader");
            reader.b();
            // Bits 0 to 3 follow the key order. If refreshToken is the only key missing, bits 0, 2
            // and 3 are cleared and the mask ends as 0xfffffff2, leaving bit 1 set for the absent
            // refreshToken.
            int mask0 = -1;
            String accessToken = null;
            String refreshToken = null;
            AuthResponse.User user = null;
            Date accessTokenExpireDate = null;
            while (reader.n()) {
                switch (reader.F(this.options)) {
                    case -1:
                        reader.H();
                        reader.L();
                        break;
                    case 0:
                        accessToken = this.stringAdapter.a(reader);
                        mask0 &= 0xfffffffe;
                        break;
                    case 1:
                        // Reads through the same adapter as accessToken; a repeated key replaces
                        // the earlier value.
                        refreshToken = this.stringAdapter.a(reader);
                        mask0 &= 0xfffffffd;
                        break;
                    case 2:
                        user = this.userAdapter.a(reader);
                        mask0 &= 0xfffffffb;
                        break;
                    // 0xfffffff7 clears bit 3, the highest bit this type uses.
                    case 3:
                        accessTokenExpireDate = this.dateAdapter.a(reader);
                        mask0 &= 0xfffffff7;
                        break;
                }
            }
            reader.j();
            Constructor<AuthResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // Takes the four field types, then the int mask, then a final slot that is passed
                // as null. This must match AuthResponse's declared constructor, or
                // NoSuchMethodException is thrown and rethrown below.
                constructor = AuthResponse.class.getDeclaredConstructor(String.class, String.class, AuthResponse.User.class, Date.class, int.class, b_2.c);
                this.constructorRef = constructor;
                i_2.d(constructor, "AuthResponse::class.java\u2026his.constructorRef = it }");
            }
            // Argument order matches the parameter list above; mask0 carries the presence bits.
            Object object = constructor.newInstance(accessToken, refreshToken, user, accessTokenExpireDate, mask0, null);
            i_2.d(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (AuthResponse) object;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override public void c(x writer, AuthResponse value) {
        i_2.e(writer, "writer");
        // A null AuthResponse throws before the writer is touched, so no half-written object is
        // left.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.q("accessToken");
        this.stringAdapter.c(writer, value.accessToken);
        writer.q("refreshToken");
        this.stringAdapter.c(writer, value.refreshToken);
        writer.q("user");
        this.userAdapter.c(writer, value.user);
        writer.q("accessTokenExpireDate");
        this.dateAdapter.c(writer, value.accessTokenExpireDate);
        writer.l();
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
