/*
 * Converts between JSON objects and UserInfo.Response values for Moshi, including a list of
 * profile items. The constructor resolves a String adapter, a Boolean adapter and an adapter for
 * List<ProfilesItem>, which decodes each element. fromJson treats every field as optional and
 * nullable and records in a bitmask which keys appeared. It then builds the response through a
 * cached reflective Kotlin default-arguments constructor, so absent keys take their declared
 * defaults. toJson writes all five keys back in a fixed order.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo_ResponseJsonAdapter extends JsonAdapter {
    /**
     * Constructor handle looked up on the first decode and reused afterwards; volatile, so a
     * stored handle is visible across threads.
     */
    public volatile Constructor<UserInfo.Response> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> isActiveAdapter;
    public final JsonAdapter<List<UserInfo.Response.ProfilesItem>> profilesAdapter;
    public final JsonAdapter<String> usernameAdapter;

    public UserInfo_ResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object)moshi, "moshi");
        // Indices: username 0, _id 1, isActive 2, isNfcWritten 3, profiles 4. Each index is also
        // the mask bit and the constructor position used in fromJson.
        JsonReader.Options readerOptions = JsonReader.Options.of("username", "_id", "isActive", "isNfcWritten", "profiles");
        Intrinsics.checkNotNullExpressionValue((Object)readerOptions, "JsonReader.Options.of(\"u\u2026sNfcWritten\", \"profiles\")");
        this.options = readerOptions;
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter stringAdapter = moshi.adapter(stringClass, emptySet, "username");
        Intrinsics.checkNotNullExpressionValue((Object)stringAdapter, "moshi.adapter(String::cl\u2026  emptySet(), \"username\")");
        this.usernameAdapter = stringAdapter;
        // One Boolean adapter decodes both isActive and isNfcWritten. The boxed Boolean type lets
        // a JSON null stay null.
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isActive");
        Intrinsics.checkNotNullExpressionValue((Object)booleanAdapter, "moshi.adapter(Boolean::c\u2026, emptySet(), \"isActive\")");
        this.isActiveAdapter = booleanAdapter;
        // Types.newParameterizedType keeps the element type, so Moshi's list adapter knows to
        // decode each element as a ProfilesItem.
        JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserInfo.Response.ProfilesItem.class), emptySet, "profiles");
        Intrinsics.checkNotNullExpressionValue((Object)listAdapter, "moshi.adapter(Types.newP\u2026, emptySet(), \"profiles\")");
        this.profilesAdapter = listAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter((Object) reader, "reader");
            reader.beginObject();
            String username = null;
            String userId = null;
            Boolean isActive = null;
            Boolean isNfcWritten = null;
            List<UserInfo.Response.ProfilesItem> list = null;
            // Each bit i stands for constructor parameter i, and a set bit means use its declared
            // default. Starting at -1 marks all five as defaulted until their key is read.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // -1 skips an unknown entry. Indices 0 to 4 read one field and clear the bit with
                // the same number; isActive at index 2, for example, clears 0x4 through
                // 0xfffffffb.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    }
                                    else {
                                        // A JSON null list is accepted and still clears bit 4, so
                                        // null is passed explicitly instead of the default.
                                        list = this.profilesAdapter.fromJson(reader);
                                        mask &= (int)0xffffffefL;
                                    }
                                }
                                else {
                                    isNfcWritten = this.isActiveAdapter.fromJson(reader);
                                    mask &= (int)0xfffffff7L;
                                }
                            }
                            else {
                                isActive = this.isActiveAdapter.fromJson(reader);
                                mask &= (int)0xfffffffbL;
                            }
                        }
                        else {
                            // The JSON key _id lands in userId. There is no null check, so the
                            // value may be null.
                            userId = this.usernameAdapter.fromJson(reader);
                            mask &= (int)0xfffffffdL;
                        }
                    }
                    else {
                        username = this.usernameAdapter.fromJson(reader);
                        mask &= (int)0xfffffffeL;
                    }
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<UserInfo.Response> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameter list is the five fields, then the int mask, then the marker type that
                // closes Kotlin's default-arguments constructors.
                localConstructor = UserInfo.Response.class.getDeclaredConstructor(String.class, String.class, Boolean.class, Boolean.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue((Object)localConstructor, "UserInfo.Response::class\u2026tructorRef =\n        it }");
            }
            // Example: a body with only username and isActive gives mask 0xfffffffe & 0xfffffffb =
            // 0xfffffffa, so userId, isNfcWritten and profiles take their declared defaults.
            Object newInstance = localConstructor.newInstance(username, userId, isActive, isNfcWritten, list, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (UserInfo.Response)newInstance;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UserInfo.Response response = (UserInfo.Response) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails with a NullPointerException that points to the nullSafe wrapper.
        Objects.requireNonNull(response, "value was null! Wrap in " + ".nullSafe() to write nullable values.");
        // All five keys are written every time, with _id taken from userId and null fields passed
        // to their adapters.
        writer.beginObject();
        writer.name("username");
        this.usernameAdapter.toJson(writer, response.username);
        writer.name("_id");
        this.usernameAdapter.toJson(writer, response.userId);
        writer.name("isActive");
        this.isActiveAdapter.toJson(writer, response.isActive);
        writer.name("isNfcWritten");
        this.isActiveAdapter.toJson(writer, response.isNfcWritten);
        writer.name("profiles");
        this.profilesAdapter.toJson(writer, response.profiles);
        writer.endObject();
    }

    @Override
    public String toString() {
        String sb = "GeneratedJsonAdapter(" + "UserInfo.Response" + ')';
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    // Lets checked reflection exceptions pass through without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the caught throwable propagates unchanged.
        throw (T) thrown;
    }
}
