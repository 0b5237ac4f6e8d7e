/*
 * Converts the JSON object for PublicInfo.Response.UserDetail, whose only property is username, to
 * and from Java with Moshi. fromJson reads the object, keeps the username if it is present and
 * passes a one-bit presence mask to the Kotlin defaults constructor, which is cached after the
 * first lookup. toJson writes the username back under the same name.
 */
package co.garlano.data.remote.models.exploration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PublicInfo_Response_UserDetailJsonAdapter extends JsonAdapter<PublicInfo.Response.UserDetail> {

    /**
     * Null until the first read. Because it is volatile, a handle that has been looked up is
     * visible to other threads, and a repeated lookup only stores an equivalent handle.
     */
    public volatile Constructor<PublicInfo.Response.UserDetail> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(56);
        builder.append("GeneratedJsonAdapter(").append("PublicInfo.Response.UserDetail").append(')');
        String result = builder.toString();
        return result;
    }

    @Override
    public PublicInfo.Response.UserDetail fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Throws if the next token is not the start of an object.
            reader.beginObject();
            // Each property read clears its bit; the defaults constructor fills in the others.
            int mask = -1;
            String username = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Any other name is skipped along with its value, so extra fields don't fail
                    // the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        username = this.stringAdapter.fromJson(reader);
                        // Clears bit 0. Example: {"username": "a"} gives mask -2, and the
                        // constructor uses "a". With {} the mask stays -1, every bit set, so
                        // username takes its default. A JSON null also clears the bit and yields
                        // null, not the default.
                        mask &= -2;
                        break;
                    default:
                        break;
                }
            }

            // Closes the object before construction, so the reader ends just past this value, as
            // the enclosing Response read expects.
            reader.endObject();
            Constructor<PublicInfo.Response.UserDetail> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature must match the UserDetail constructor that takes the username, an
                // int mask and the marker type; otherwise NoSuchMethodException is thrown and
                // passed to the caller.
                constructor = PublicInfo.Response.UserDetail.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PublicInfo.Response.User\u2026tructorRef =\n        it }");
            }

            // The final null fills the marker parameter.
            Object instance = constructor.newInstance(username, mask, (Object) null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (PublicInfo.Response.UserDetail) instance;
        } catch (Throwable thrown) {
            // Reader and reflective exceptions leave unchanged, so callers see the original
            // IOException or JsonDataException.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PublicInfo.Response.UserDetail value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null UserDetail; the message points to nullSafe for nullable values.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("username");
        this.stringAdapter.toJson(writer, value.username);
        writer.endObject();
    }

    public PublicInfo_Response_UserDetailJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("username");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"username\")");
        this.options = readerOptions;
        // Only one String adapter is needed, because username is the only property.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026  emptySet(), \"username\")");
        this.stringAdapter = adapter;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
