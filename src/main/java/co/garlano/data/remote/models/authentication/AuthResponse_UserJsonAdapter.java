/*
 * Converts AuthResponse.User to and from JSON with seven keys: id, username, name,
 * email_cellphone, isActive, createdAt and updatedAt. Four string keys share one String adapter,
 * the two date keys share one Date adapter, and isActive uses a Boolean adapter, all taken from
 * moshi in the constructor. Reading collects known values into locals, drops unknown keys, marks
 * each key seen by clearing a bit in a mask, and builds the result through a cached reflective
 * constructor. Writing emits all seven keys in fixed order.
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

/** @see AuthResponse.User */
public final class AuthResponse_UserJsonAdapter extends o_2<AuthResponse.User> {
    public final t.a options;

    /**
     * Shared by id, username, name and email_cellphone; requested once, under the name id.
     */
    public final o_2<String> stringAdapter;

    public final o_2<Boolean> booleanAdapter;

    /**
     * Shared by createdAt and updatedAt.
     */
    public final o_2<Date> dateAdapter;

    public volatile Constructor<AuthResponse.User> constructorRef;

    public AuthResponse_UserJsonAdapter(Moshi moshi) {
        this(new b0(moshi));
    }

    public AuthResponse_UserJsonAdapter(b0 moshi) {
        i_2.e(moshi, "moshi");
        // These seven names match cases 0 to 6 below. Adding one needs a new case, the next mask
        // bit (0xffffff7f) and a constructor argument.
        t.a optionsValue = t.a.a("id", "username", "name", "email_cellphone", "isActive", "createdAt", "updatedAt");
        i_2.d(optionsValue, "JsonReader.Options.of(\"i\u2026\"createdAt\", \"updatedAt\")");
        this.options = optionsValue;
        Class<String> stringClass = String.class;
        Set<Annotation> noAnnotations = Collections.emptySet();
        o_2 stringAdapterLocal = moshi.d(stringClass, noAnnotations, "id");
        i_2.d(stringAdapterLocal, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
        this.stringAdapter = stringAdapterLocal;
        o_2 booleanAdapterLocal = moshi.d(Boolean.class, noAnnotations, "isActive");
        i_2.d(booleanAdapterLocal, "moshi.adapter(Boolean::c\u2026, emptySet(), \"isActive\")");
        this.booleanAdapter = booleanAdapterLocal;
        o_2 dateAdapterLocal = moshi.d(Date.class, noAnnotations, "createdAt");
        i_2.d(dateAdapterLocal, "moshi.adapter(Date::clas\u2026Set(),\n      \"createdAt\")");
        this.dateAdapter = dateAdapterLocal;
    }

    public String toString() {
        i_2.d("GeneratedJsonAdapter(AuthResponse.User)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(AuthResponse.User)";
    }

    @Override public AuthResponse.User a(t reader) {
        try {
            i_2.e(reader, "reader");
            reader.b();
            // Bits 0 to 6 follow the order of options. With only id and isActive present, bits 0
            // and 4 are cleared and the mask ends as 0xffffffee; the five bits still set among 0
            // to 6 mark the absent keys.
            int mask0 = -1;
            String id = null;
            String username = null;
            String name = null;
            String emailCellphone = null;
            Boolean isActive = null;
            Date createdAt = null;
            Date updatedAt = null;
            while (reader.n()) {
                switch (reader.F(this.options)) {
                    case -1:
                        reader.H();
                        reader.L();
                        break;
                    case 0:
                        id = this.stringAdapter.a(reader);
                        mask0 &= 0xfffffffe;
                        break;
                    case 1:
                        username = this.stringAdapter.a(reader);
                        mask0 &= 0xfffffffd;
                        break;
                    case 2:
                        name = this.stringAdapter.a(reader);
                        mask0 &= 0xfffffffb;
                        break;
                    case 3:
                        // The key email_cellphone is stored in emailCellphone and written back
                        // under the same key in c.
                        emailCellphone = this.stringAdapter.a(reader);
                        mask0 &= 0xfffffff7;
                        break;
                    case 4:
                        isActive = this.booleanAdapter.a(reader);
                        // 0xffffffef clears bit 4, that is 16, for isActive.
                        mask0 &= 0xffffffef;
                        break;
                    case 5:
                        createdAt = this.dateAdapter.a(reader);
                        mask0 &= 0xffffffdf;
                        break;
                    case 6:
                        // A repeated updatedAt replaces the earlier value; its bit is already
                        // clear.
                        updatedAt = this.dateAdapter.a(reader);
                        mask0 &= 0xffffffbf;
                        break;
                }
            }
            reader.j();
            Constructor<AuthResponse.User> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the declared constructor of AuthResponse.User
                // exactly. Any mismatch throws NoSuchMethodException, which sneakyThrow rethrows.
                constructor = AuthResponse.User.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.class, Date.class, Date.class, int.class, b_2.c);
                this.constructorRef = constructor;
                i_2.d(constructor, "AuthResponse.User::class\u2026his.constructorRef = it }");
            }
            // Arguments go in declaration order. Passing them in another order would put values in
            // the wrong fields, or fail with IllegalArgumentException where the types differ.
            Object object = constructor.newInstance(id, username, name, emailCellphone, isActive, createdAt, updatedAt, mask0, null);
            i_2.d(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (AuthResponse.User) object;
        } catch (Throwable throwable) {
            // Exceptions from inside the User constructor arrive wrapped in
            // InvocationTargetException.
            throw sneakyThrow(throwable);
        }
    }

    @Override public void c(x writer, AuthResponse.User value) {
        i_2.e(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.q("id");
        this.stringAdapter.c(writer, value.id);
        writer.q("username");
        this.stringAdapter.c(writer, value.username);
        writer.q("name");
        this.stringAdapter.c(writer, value.name);
        writer.q("email_cellphone");
        this.stringAdapter.c(writer, value.emailCellphone);
        writer.q("isActive");
        this.booleanAdapter.c(writer, value.isActive);
        writer.q("createdAt");
        this.dateAdapter.c(writer, value.createdAt);
        writer.q("updatedAt");
        this.dateAdapter.c(writer, value.updatedAt);
        writer.l();
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
