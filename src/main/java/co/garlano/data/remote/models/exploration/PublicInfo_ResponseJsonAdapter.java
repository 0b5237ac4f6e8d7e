/*
 * Converts the JSON object for PublicInfo.Response to and from the Java object with Moshi.
 * fromJson walks the object's names once and hands each known value to the adapter built for its
 * type in the constructor. It records which names were seen in a bitmask, then calls the Response
 * constructor that takes that mask, so absent properties take their declared defaults. toJson
 * writes all seven properties in a fixed order under their JSON names. The child adapters, the
 * option table and the cached constructor are set up once and shared by every call.
 */
package co.garlano.data.remote.models.exploration;

import co.garlano.data.remote.models.authentication.UserInfo;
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

public final class PublicInfo_ResponseJsonAdapter extends JsonAdapter<PublicInfo.Response> {

    /**
     * Cached reflective handle to the Response constructor that takes a defaults mask; it stays
     * null until the first fromJson call looks it up. Because it is volatile, a stored handle is
     * visible to other threads, and two threads that both find it null each look it up and store
     * an equivalent handle.
     */
    public volatile Constructor<PublicInfo.Response> constructorRef;
    /**
     * JSON names in the order fromJson's switch expects: index 0 is "_id" and index 6 is
     * "userDetails". Reordering or inserting a name here shifts every case and every mask bit
     * below.
     */
    public final JsonReader.Options options;
    /**
     * Shared by id, name and bio; each property type gets one adapter, not one per property.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<UserInfo.Response.ProfilesItem.Header> headerAdapter;
    /**
     * Built for the parameterized type List<Link>, so each element goes through the adapter Moshi
     * has for Link.
     */
    public final JsonAdapter<List<Link>> linksAdapter;
    public final JsonAdapter<PublicInfo.Response.UserDetail> userDetailAdapter;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(47);
        builder.append("GeneratedJsonAdapter(").append("PublicInfo.Response").append(')');
        String result = builder.toString();
        return result;
    }

    @Override
    public PublicInfo.Response fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Throws if the next token is not the start of an object, for example when the payload
            // is an array or a JSON null.
            reader.beginObject();
            // Each property read clears its bit; the defaults constructor fills in the others.
            int mask = -1;
            String id = null;
            String name = null;
            Integer count = null;
            String bio = null;
            UserInfo.Response.ProfilesItem.Header header = null;
            List<Link> links = null;
            PublicInfo.Response.UserDetail userDetail = null;

            while (reader.hasNext()) {
                // selectName matches the next name against options and returns its index, or -1
                // for a name not in the table.
                switch (reader.selectName(this.options)) {
                    // Unknown names are dropped together with their values, so extra fields in the
                    // payload don't fail the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // A JSON null here still clears bit 0, so the property becomes null
                        // instead of its default; the mask tracks presence, not content. Example:
                        // an object with only "_id" and "count" leaves mask = -1 & -2 & -5 = -6,
                        // with bits 0 and 2 cleared, so the other five properties use defaults.
                        mask &= -2;
                        break;
                    case 1:
                        name = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        count = this.integerAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        bio = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        header = this.headerAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        links = this.linksAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        userDetail = this.userDetailAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    default:
                        break;
                }
            }

            // Consumes the closing brace before construction, so the reader is left just after
            // this object for whatever reads next.
            reader.endObject();
            Constructor<PublicInfo.Response> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the Response constructor exactly, with the int
                // mask and the marker type last; any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                constructor = PublicInfo.Response.class.getDeclaredConstructor(String.class, String.class, Integer.class, String.class, UserInfo.Response.ProfilesItem.Header.class, List.class, PublicInfo.Response.UserDetail.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PublicInfo.Response::cla\u2026his.constructorRef = it }");
            }

            // The trailing null fills the marker parameter; the mask tells the constructor which
            // arguments to replace with defaults.
            Object instance = constructor.newInstance(id, name, count, bio, header, links, userDetail, mask, (Object) null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (PublicInfo.Response) instance;
        } catch (Throwable thrown) {
            // Any failure, including IOException from the reader and reflective exceptions such as
            // InvocationTargetException, leaves through rethrow unchanged. This is why the method
            // can omit a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PublicInfo.Response value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Response is rejected with NullPointerException; nullable values need the nullSafe
        // wrapper named in the message.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Property id goes out under "_id", and userDetail under "userDetails" further down,
        // matching the names that fromJson reads.
        writer.name("_id");
        this.stringAdapter.toJson(writer, value.id);
        writer.name("name");
        this.stringAdapter.toJson(writer, value.name);
        writer.name("count");
        this.integerAdapter.toJson(writer, value.count);
        writer.name("bio");
        this.stringAdapter.toJson(writer, value.bio);
        writer.name("header");
        this.headerAdapter.toJson(writer, value.header);
        writer.name("links");
        this.linksAdapter.toJson(writer, value.links);
        writer.name("userDetails");
        this.userDetailAdapter.toJson(writer, value.userDetail);
        writer.endObject();
    }

    public PublicInfo_ResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The name order here fixes the indexes that fromJson's switch uses.
        JsonReader.Options readerOptions = JsonReader.Options.of("_id", "name", "count", "bio", "header", "links", "userDetails");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"_\u2026, \"links\", \"userDetails\")");
        this.options = readerOptions;
        // No qualifier annotations are given, so Moshi returns its plain adapter for each type.
        EmptySet noAnnotations = EmptySet.INSTANCE;

        // The name passed is the first property that uses this type; the same adapter then serves
        // the other properties of that type.
        JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(Integer.class, noAnnotations, "count");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026     emptySet(), \"count\")");
        this.integerAdapter = adapter;
        adapter = moshi.adapter(UserInfo.Response.ProfilesItem.Header.class, noAnnotations, "header");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(UserInfo.R\u2026va, emptySet(), \"header\")");
        this.headerAdapter = adapter;
        adapter = moshi.adapter(Types.newParameterizedType(List.class, Link.class), noAnnotations, "links");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026mptySet(),\n      \"links\")");
        this.linksAdapter = adapter;
        adapter = moshi.adapter(PublicInfo.Response.UserDetail.class, noAnnotations, "userDetail");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(PublicInfo\u2026emptySet(), \"userDetail\")");
        this.userDetailAdapter = adapter;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
