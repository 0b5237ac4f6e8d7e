/*
 * Converts between JSON objects and SignUp.Request values for Moshi. The constructor resolves the
 * key table and two String adapters once. fromJson walks the object's keys into locals and rejects
 * a missing or null name, username, password or email_cellphone. It then builds the request
 * through a cached reflective Kotlin default-arguments constructor, so an absent tapd_code takes
 * its declared default. toJson writes the five keys back in a fixed order with the same adapters;
 * constructorRef is the only state written after construction, filled on the first decode.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SignUp_RequestJsonAdapter extends JsonAdapter {
    /**
     * Handle to SignUp.Request's default-arguments constructor, looked up on the first decode and
     * reused afterwards. Being volatile, a stored handle is visible to other threads; if two
     * threads race, each looks up the same signature and either store serves.
     */
    public volatile Constructor<SignUp.Request> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<String> tapdCodeAdapter;

    public SignUp_RequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object)moshi, "moshi");
        // Key order fixes the indices selectName returns: name 0, username 1, password 2,
        // email_cellphone 3, tapd_code 4. The switch in fromJson and the mask bit for tapd_code
        // both depend on this order.
        JsonReader.Options readerOptions = JsonReader.Options.of("name", "username", "password", "email_cellphone", "tapd_code");
        Intrinsics.checkNotNullExpressionValue((Object)readerOptions, "JsonReader.Options.of(\"n\u2026_cellphone\", \"tapd_code\")");
        this.options = readerOptions;
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter is shared by the four required fields, both when reading and when
        // writing.
        JsonAdapter stringAdapter = moshi.adapter(stringClass, emptySet, "name");
        Intrinsics.checkNotNullExpressionValue((Object)stringAdapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"name\")");
        this.nameAdapter = stringAdapter;
        // tapdCode reads through its own String adapter field, and fromJson lets a null result
        // through instead of rejecting it.
        JsonAdapter nullableStringAdapter = moshi.adapter(String.class, emptySet, "tapdCode");
        Intrinsics.checkNotNullExpressionValue((Object)nullableStringAdapter, "moshi.adapter(String::cl\u2026  emptySet(), \"tapdCode\")");
        this.tapdCodeAdapter = nullableStringAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter((Object) reader, "reader");
            reader.beginObject();
            String name = null;
            String username = null;
            String password = null;
            String emailCellphone = null;
            String tapdCode = null;
            // Mask for the default-arguments constructor: a set bit asks it to use the declared
            // default for that parameter position. Starting at -1 sets every bit; only the
            // tapd_code case clears one.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for an unknown key without consuming the name, so both
                    // skipName and skipValue are needed to move past the whole entry.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        // A repeated key overwrites the earlier value. A JSON null is rejected at
                        // once, and the exception carries the reader's path.
                        name = this.nameAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException exceptionExt = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue((Object) exceptionExt, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
                            throw exceptionExt;
                        }
                        break;
                    }
                    case 1: {
                        username = this.nameAdapter.fromJson(reader);
                        if (username == null) {
                            JsonDataException exceptionExt = Util.unexpectedNull("username", "username", reader);
                            Intrinsics.checkNotNullExpressionValue((Object) exceptionExt, "Util.unexpectedNull(\"use\u2026      \"username\", reader)");
                            throw exceptionExt;
                        }
                        break;
                    }
                    case 2: {
                        password = this.nameAdapter.fromJson(reader);
                        if (password == null) {
                            JsonDataException exceptionExt = Util.unexpectedNull("password", "password", reader);
                            Intrinsics.checkNotNullExpressionValue((Object) exceptionExt, "Util.unexpectedNull(\"pas\u2026      \"password\", reader)");
                            throw exceptionExt;
                        }
                        break;
                    }
                    case 3: {
                        emailCellphone = this.nameAdapter.fromJson(reader);
                        if (emailCellphone == null) {
                            JsonDataException exceptionExt = Util.unexpectedNull("emailCellphone", "email_cellphone", reader);
                            Intrinsics.checkNotNullExpressionValue((Object)exceptionExt, "Util.unexpectedNull(\"ema\u2026email_cellphone\", reader)");
                            throw exceptionExt;
                        }
                        break;
                    }
                    case 4: {
                        tapdCode = this.tapdCodeAdapter.fromJson(reader);
                        // Clears bit 4 (0x10), the fifth constructor argument: -1 & 0xffffffef =
                        // 0xffffffef (-17). The bit is cleared even when the value is JSON null,
                        // so an explicit null is passed instead of the default; only an absent key
                        // keeps the default.
                        mask &= (int)0xffffffefL;
                        break;
                    }
                    default: {
                        continue;
                    }
                }
            }
            reader.endObject();
            // Reading the volatile field once into a local gives this call one consistent handle.
            Constructor<SignUp.Request> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameter list is the five fields, then the int mask, then Moshi's marker type
                // that closes Kotlin's default-arguments constructors.
                localConstructor = SignUp.Request.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue((Object)localConstructor, "SignUp.Request::class.ja\u2026his.constructorRef = it }");
            }
            // Only keys that never appeared reach these checks, since present nulls already threw
            // inside the loop.
            if (name == null) {
                JsonDataException missing = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue((Object) missing, "Util.missingProperty(\"name\", \"name\", reader)");
                throw missing;
            }
            if (username == null) {
                JsonDataException missing = Util.missingProperty("username", "username", reader);
                Intrinsics.checkNotNullExpressionValue((Object) missing, "Util.missingProperty(\"us\u2026ame\", \"username\", reader)");
                throw missing;
            }
            if (password == null) {
                JsonDataException missing = Util.missingProperty("password", "password", reader);
                Intrinsics.checkNotNullExpressionValue((Object) missing, "Util.missingProperty(\"pa\u2026ord\", \"password\", reader)");
                throw missing;
            }
            if (emailCellphone == null) {
                JsonDataException missing = Util.missingProperty("emailCellphone", "email_cellphone", reader);
                Intrinsics.checkNotNullExpressionValue((Object) missing, "Util.missingProperty(\"em\u2026email_cellphone\", reader)");
                throw missing;
            }
            // The trailing null fills the marker parameter. Example: a body without tapd_code
            // leaves mask at 0xffffffff and tapdCode null, so the declared default is used.
            Object newInstance = localConstructor.newInstance(name, username, password, emailCellphone, tapdCode, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (SignUp.Request)newInstance;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SignUp.Request request = (SignUp.Request) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails at once with a NullPointerException that points to the nullSafe
        // wrapper.
        Objects.requireNonNull(request, "value was null! Wrap in " + ".nullSafe() to write nullable values.");
        // All five keys are written every time in this order, tapd_code included even when its
        // value is null.
        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, request.name);
        writer.name("username");
        this.nameAdapter.toJson(writer, request.username);
        writer.name("password");
        this.nameAdapter.toJson(writer, request.password);
        writer.name("email_cellphone");
        this.nameAdapter.toJson(writer, request.emailCellphone);
        writer.name("tapd_code");
        this.tapdCodeAdapter.toJson(writer, request.tapdCode);
        writer.endObject();
    }

    @Override
    public String toString() {
        String sb = "GeneratedJsonAdapter(" + "SignUp.Request" + ')';
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    // Lets checked reflection and I/O exceptions pass through without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, such as an
        // InvocationTargetException from newInstance, propagates as is.
        throw (T) thrown;
    }
}
