/*
 * Converts between JSON objects with background and picture keys and
 * UserInfo.Response.ProfilesItem.Header values for Moshi. fromJson reads both optional, nullable
 * strings with one shared String adapter and records in a bitmask which keys appeared. It then
 * builds the header through a cached reflective Kotlin default-arguments constructor, so an absent
 * key takes its declared default. toJson writes both keys back in the same order.
 */
package co.garlano.data.remote.models.authentication;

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

public final class UserInfo_Response_ProfilesItem_HeaderJsonAdapter extends JsonAdapter {
    /**
     * Constructor handle looked up on the first decode and reused; volatile, so a stored handle is
     * visible across threads.
     */
    public volatile Constructor<UserInfo.Response.ProfilesItem.Header> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public UserInfo_Response_ProfilesItem_HeaderJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        // background is index 0 and picture is index 1, matching mask bits 0x1 and 0x2 in
        // fromJson.
        JsonReader.Options readerOptions = JsonReader.Options.of("background", "picture");
        Intrinsics.checkNotNullExpressionValue((Object) readerOptions, "JsonReader.Options.of(\"background\", \"picture\")");
        this.options = readerOptions;
        Class<String> stringClass = String.class;
        // This single String adapter serves both background and picture.
        JsonAdapter adapter = moshi.adapter(stringClass, EmptySet.INSTANCE, "background");
        Intrinsics.checkNotNullExpressionValue((Object) adapter, "moshi.adapter(String::cl\u2026emptySet(), \"background\")");
        this.stringAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter((Object) reader, "reader");
            reader.beginObject();
            String background = null;
            String picture = null;
            // Starting at -1 marks both constructor parameters as defaulted until their key is
            // read.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // -1 skips an unknown entry, whose name selectName leaves unconsumed. Index 0
                // reads background and index 1 reads picture; any other index loops again.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        else {
                            // picture clears bit 0x2: -1 & 0xfffffffd = 0xfffffffd. A JSON null
                            // still clears the bit, so null is passed instead of the default.
                            picture = this.stringAdapter.fromJson(reader);
                            mask &= (int)0xfffffffdL;
                        }
                    } else {
                        background = this.stringAdapter.fromJson(reader);
                        mask &= (int)0xfffffffeL;
                    }
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<UserInfo.Response.ProfilesItem.Header> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameter list is the two strings, then the int mask, then the marker type that
                // closes Kotlin's default-arguments constructors.
                localConstructor = UserInfo.Response.ProfilesItem.Header.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue((Object)localConstructor, "UserInfo.Response.Profil\u2026his.constructorRef = it }");
            }
            // Example: with only background present the mask is 0xfffffffe, so picture takes its
            // declared default while background is passed as read.
            Object newInstance = localConstructor.newInstance(background, picture, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (UserInfo.Response.ProfilesItem.Header)newInstance;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UserInfo.Response.ProfilesItem.Header header = (UserInfo.Response.ProfilesItem.Header) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails with a NullPointerException that points to the nullSafe wrapper.
        Objects.requireNonNull(header, "value was null! Wrap in " + ".nullSafe() to write nullable values.");
        // Both keys are written every time, even when their values are null.
        writer.beginObject();
        writer.name("background");
        this.stringAdapter.toJson(writer, header.background);
        writer.name("picture");
        this.stringAdapter.toJson(writer, header.picture);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 59 is the exact result length: 21 characters for the prefix, 37 for the type
        // name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(59);
        sb.append("GeneratedJsonAdapter(");
        sb.append("UserInfo.Response.ProfilesItem.Header");
        sb.append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    // Lets checked reflection exceptions pass through without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the caught throwable propagates unchanged.
        throw (T) thrown;
    }
}
