/*
 * Converts between JSON objects and UserInfo.Response.ProfilesItem values for Moshi. The nested
 * header object and the links array go to adapters obtained from Moshi. fromJson reads seven
 * optional keys and records in a bitmask which ones appeared. It then builds the item through a
 * cached reflective Kotlin default-arguments constructor, so absent keys take their declared
 * defaults. No field is null-checked, so JSON nulls pass straight into the item. toJson writes all
 * seven keys back in the same order.
 */
package co.garlano.data.remote.models.authentication;

import co.garlano.data.remote.models.link.Link;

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

public final class UserInfo_Response_ProfilesItemJsonAdapter extends JsonAdapter {
    /**
     * Constructor handle looked up on the first decode and reused; volatile, so a stored handle is
     * visible across threads.
     */
    public volatile Constructor<UserInfo.Response.ProfilesItem> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> countAdapter;
    public final JsonAdapter<UserInfo.Response.ProfilesItem.Header> headerAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<List<Link>> linksAdapter;

    public UserInfo_Response_ProfilesItemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object)moshi, "moshi");
        // Indices 0 to 6 follow this order (_id, name, count, bio, qrImageUrl, header, links).
        // They match both the switch cases and the mask bits in fromJson.
        JsonReader.Options readerOptions = JsonReader.Options.of("_id", "name", "count", "bio", "qrImageUrl", "header", "links");
        Intrinsics.checkNotNullExpressionValue((Object)readerOptions, "JsonReader.Options.of(\"_\u2026eUrl\", \"header\", \"links\")");
        this.options = readerOptions;
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves id, name, bio and qrImageUrl.
        JsonAdapter stringAdapter = moshi.adapter(stringClass, emptySet, "id");
        Intrinsics.checkNotNullExpressionValue((Object)stringAdapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
        this.idAdapter = stringAdapter;
        // The boxed Integer type lets a JSON null count stay null.
        JsonAdapter intAdapter = moshi.adapter(Integer.class, emptySet, "count");
        Intrinsics.checkNotNullExpressionValue((Object)intAdapter, "moshi.adapter(Int::class\u2026     emptySet(), \"count\")");
        this.countAdapter = intAdapter;
        // Nested header objects are handed to the adapter Moshi returns for the Header type.
        JsonAdapter headerJsonAdapter = moshi.adapter(UserInfo.Response.ProfilesItem.Header.class, emptySet, "header");
        Intrinsics.checkNotNullExpressionValue((Object)headerJsonAdapter, "moshi.adapter(UserInfo.R\u2026va, emptySet(), \"header\")");
        this.headerAdapter = headerJsonAdapter;
        // Built with Types, so each array element goes to Moshi's adapter for Link.
        JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Link.class), emptySet, "links");
        Intrinsics.checkNotNullExpressionValue((Object)listAdapter, "moshi.adapter(Types.newP\u2026mptySet(),\n      \"links\")");
        this.linksAdapter = listAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter((Object) reader, "reader");
            reader.beginObject();
            String id = null;
            String name = null;
            Integer count = null;
            String bio = null;
            String qrImageUrl = null;
            UserInfo.Response.ProfilesItem.Header header = null;
            List<Link> list = null;
            // Bit i stands for constructor parameter i, and set bits request the declared default.
            // All seven bits start set.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName does not consume an unknown name, so skipName must come before
                    // skipValue.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        id = this.idAdapter.fromJson(reader);
                        mask &= (int)0xfffffffeL;
                        break;
                    }
                    case 1: {
                        name = this.idAdapter.fromJson(reader);
                        mask &= (int)0xfffffffdL;
                        break;
                    }
                    case 2: {
                        count = this.countAdapter.fromJson(reader);
                        // count is index 2, so bit 0x4 is cleared: -1 & 0xfffffffb = 0xfffffffb.
                        mask &= (int)0xfffffffbL;
                        break;
                    }
                    case 3: {
                        bio = this.idAdapter.fromJson(reader);
                        mask &= (int)0xfffffff7L;
                        break;
                    }
                    case 4: {
                        qrImageUrl = this.idAdapter.fromJson(reader);
                        mask &= (int)0xffffffefL;
                        break;
                    }
                    case 5: {
                        header = this.headerAdapter.fromJson(reader);
                        // header at index 5 clears 0x20. A JSON null header is passed as null, not
                        // replaced by the default.
                        mask &= (int)0xffffffdfL;
                        break;
                    }
                    case 6: {
                        // links at index 6 clears 0x40. As the last case, it leaves the switch
                        // without a break.
                        list = this.linksAdapter.fromJson(reader);
                        mask &= (int)0xffffffbfL;
                    }
                }
            }
            reader.endObject();
            Constructor<UserInfo.Response.ProfilesItem> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameter list is the seven fields, then the int mask, then the marker type that
                // closes Kotlin's default-arguments constructors.
                localConstructor = UserInfo.Response.ProfilesItem.class.getDeclaredConstructor(String.class, String.class, Integer.class, String.class, String.class, UserInfo.Response.ProfilesItem.Header.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue((Object)localConstructor, "UserInfo.Response.Profil\u2026tructorRef =\n        it }");
            }
            // Example: {"_id":"a","links":[]} gives mask 0xfffffffe & 0xffffffbf = 0xffffffbe, so
            // name, count, bio, qrImageUrl and header take their declared defaults.
            Object newInstance = localConstructor.newInstance(id, name, count, bio, qrImageUrl, header, list, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (UserInfo.Response.ProfilesItem)newInstance;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UserInfo.Response.ProfilesItem profilesItem = (UserInfo.Response.ProfilesItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails with a NullPointerException that points to the nullSafe wrapper.
        Objects.requireNonNull(profilesItem, "value was null! Wrap in " + ".nullSafe() to write nullable values.");
        // All seven keys are written every time: id under _id, and nested values through their own
        // adapters.
        writer.beginObject();
        writer.name("_id");
        this.idAdapter.toJson(writer, profilesItem.id);
        writer.name("name");
        this.idAdapter.toJson(writer, profilesItem.name);
        writer.name("count");
        this.countAdapter.toJson(writer, profilesItem.count);
        writer.name("bio");
        this.idAdapter.toJson(writer, profilesItem.bio);
        writer.name("qrImageUrl");
        this.idAdapter.toJson(writer, profilesItem.qrImageUrl);
        writer.name("header");
        this.headerAdapter.toJson(writer, profilesItem.header);
        writer.name("links");
        this.linksAdapter.toJson(writer, profilesItem.links);
        writer.endObject();
    }

    @Override
    public String toString() {
        String sb = "GeneratedJsonAdapter(" + "UserInfo.Response.ProfilesItem" + ')';
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    // Lets checked reflection exceptions pass through without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the caught throwable propagates unchanged.
        throw (T) thrown;
    }
}
