/*
 * Converts a Link to and from its JSON object with Moshi; Link is the element type of the links
 * list in PublicInfo.Response. fromJson reads up to nine properties through shared string, boolean
 * and integer adapters and marks each one as seen in a bitmask. It then builds the Link through
 * its defaults constructor, which is looked up once and cached, so properties that never appear
 * take their declared defaults. toJson writes all nine in a fixed order, using "_id" for id and
 * snake_case names for autoRedirect and isEmpty.
 */
package co.garlano.data.remote.models.link;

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

public final class LinkJsonAdapter extends JsonAdapter<Link> {

    /**
     * Null until the first read. It is volatile, and if two threads both find it null, each only
     * stores an equivalent handle.
     */
    public volatile Constructor<Link> constructorRef;
    /**
     * The index order 0 to 8 must match the switch cases in fromJson and the bit each case clears:
     * index n clears bit n.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Shared by autoRedirect and isEmpty, which are read from "auto_redirect" and "is_empty".
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> integerAdapter;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(21);
        builder.append("GeneratedJsonAdapter(").append("Link").append(')');
        String result = builder.toString();
        return result;
    }

    @Override
    public Link fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each property read clears its bit; the defaults constructor fills in the others.
            int mask = -1;
            String id = null;
            String username = null;
            String socialNetwork = null;
            Boolean autoRedirect = null;
            Boolean isEmpty = null;
            String url = null;
            String scheme = null;
            Integer order = null;
            String customIcon = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names are skipped along with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // Each case clears bit n for index n: -2 clears the value 1, and -257
                        // clears 256. Example: an object with only "url" and "order" leaves mask
                        // -1 & -33 & -129 = -161, with bits 5 and 7 cleared, so the other seven
                        // properties take defaults.
                        mask &= -2;
                        break;
                    case 1:
                        username = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        socialNetwork = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        // A JSON null still clears the bit, so the property becomes null rather
                        // than its default.
                        autoRedirect = this.booleanAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        isEmpty = this.booleanAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        url = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        scheme = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        order = this.integerAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        customIcon = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    default:
                        break;
                }
            }

            // Closes the object before construction, so the reader sits just after this Link,
            // which matters when it is one element of a list.
            reader.endObject();
            Constructor<Link> constructor = this.constructorRef;
            if (constructor == null) {
                // The eleven parameter types must match the Link defaults constructor in order:
                // nine properties, then the int mask, then the marker type. Any mismatch throws
                // NoSuchMethodException.
                constructor = Link.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.class, Boolean.class, String.class, String.class, Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Link::class.java.getDecl\u2026tructorRef =\n        it }");
            }

            // The trailing null fills the marker parameter.
            Object instance = constructor.newInstance(id, username, socialNetwork, autoRedirect, isEmpty, url, scheme, order, customIcon, mask, (Object) null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (Link) instance;
        } catch (Throwable thrown) {
            // Reader and reflective exceptions pass out unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Link value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null Link; the message points to nullSafe for nullable values.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("_id");
        this.stringAdapter.toJson(writer, value.id);
        writer.name("username");
        this.stringAdapter.toJson(writer, value.username);
        writer.name("socialNetwork");
        this.stringAdapter.toJson(writer, value.socialNetwork);
        // Field names and JSON names differ here: autoRedirect goes out as "auto_redirect" and
        // isEmpty as "is_empty".
        writer.name("auto_redirect");
        this.booleanAdapter.toJson(writer, value.autoRedirect);
        writer.name("is_empty");
        this.booleanAdapter.toJson(writer, value.isEmpty);
        writer.name("url");
        this.stringAdapter.toJson(writer, value.url);
        writer.name("scheme");
        this.stringAdapter.toJson(writer, value.scheme);
        writer.name("order");
        this.integerAdapter.toJson(writer, value.order);
        writer.name("customIcon");
        this.stringAdapter.toJson(writer, value.customIcon);
        writer.endObject();
    }

    public LinkJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The name order fixes the indexes, and so the mask bits, that fromJson uses.
        JsonReader.Options readerOptions = JsonReader.Options.of("_id", "username", "socialNetwork", "auto_redirect", "is_empty", "url", "scheme", "order", "customIcon");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"_\u2026\", \"order\", \"customIcon\")");
        this.options = readerOptions;
        EmptySet noAnnotations = EmptySet.INSTANCE;

        // One adapter per type: the String adapter serves id, username, socialNetwork, url, scheme
        // and customIcon.
        JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(Boolean.class, noAnnotations, "autoRedirect");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026ptySet(), \"autoRedirect\")");
        this.booleanAdapter = adapter;
        adapter = moshi.adapter(Integer.class, noAnnotations, "order");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026     emptySet(), \"order\")");
        this.integerAdapter = adapter;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
