/*
 * Converts Country.Response objects to and from JSON objects with three string keys: "phoneCode",
 * "countryCode" and "country", the last mapped to the name field. Writing emits all three keys in
 * that order. Reading collects whichever keys appear and records in a bit mask which ones were
 * read. It then builds the object through the Kotlin default-argument constructor, so missing keys
 * take their declared defaults. That constructor is looked up by reflection once and cached in
 * constructorRef, and a JSON null for any key is passed on as null without a check.
 */
package co.garlano.data.remote.models.authentication;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class Country_ResponseJsonAdapter extends JsonAdapter {

    /**
     * The index of each name in this table is the case number selectName returns in fromJson, so
     * reordering the names means renumbering the switch.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Filled on the first fromJson call and volatile so a reference stored by one thread is seen
     * by others; concurrent first calls may each look it up, which only repeats work.
     */
    public volatile Constructor<Country.Response> constructorRef;

    public Country_ResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options options = JsonReader.Options.of("phoneCode",
                "countryCode",
                "country");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"p\u2026ryCode\",\n      \"country\")");
        this.options = options;


        JsonAdapter<String> stringAdapter = moshi.adapter(
                String.class, EmptySet.INSTANCE, "phoneCode");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl… emptySet(), \"phoneCode\")");
        this.stringAdapter = stringAdapter;

    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Country.Response response = (Country.Response) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws here rather than writing a JSON null; the cast above cannot catch
        // that, since casting null succeeds.
        Objects.requireNonNull(response, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneCode");
        stringAdapter.toJson(writer, response.phoneCode);
        writer.name("countryCode");
        stringAdapter.toJson(writer, response.countryCode);
        writer.name("country");
        // The key "country" carries the name field, so keys and field names do not match one to
        // one; fromJson maps case 2 back to name.
        stringAdapter.toJson(writer, response.name);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            // All bits start set, meaning every constructor parameter takes its default, and each
            // key read clears its bit. Example: with only "phoneCode" and "country" present, -1 &
            // 0xFFFFFFFE & 0xFFFFFFFB = 0xFFFFFFFA, so only bit 1 stays set and countryCode takes
            // its default.
            int _mask0 = -1;
            reader.beginObject();
            String phoneCode = null;
            String countryCode = null;
            String name = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // Unknown name, skip it.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        phoneCode = stringAdapter.fromJson(reader);
                        _mask0 =_mask0 & 0xFFFFFFFE;
                        break;
                    case 1:
                        countryCode = stringAdapter.fromJson(reader);
                        _mask0 =_mask0 & 0xFFFFFFFD;
                        break;
                    case 2:
                        name = stringAdapter.fromJson(reader);
                        _mask0 =_mask0 & 0xFFFFFFFB;
                        break;
                }
            }
            reader.endObject();
            // Reads the volatile field once into a local so the null check and the later use see
            // the same reference.
            Constructor<Country.Response> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter list is the three strings, the int mask and a marker type, the
                // shape Kotlin uses for its default-argument constructor; the marker argument is
                // passed as null below.
                localConstructor = Country.Response.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "Country.Response::class.…his.constructorRef = it }");
                }
            Object newInstance = localConstructor.newInstance(
                    phoneCode,
                    countryCode,
                    name,
                    _mask0,
                    null
                    );
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return (Country.Response)newInstance;
        } catch (Throwable thrown) {
            // Rethrows read and reflection failures unchanged and unchecked, so callers see the
            // original exception type; exceptions thrown inside the constructor itself still
            // arrive wrapped in InvocationTargetException by newInstance.
            throw sneakyThrow(thrown);
        }
}



@Override
public String toString(){
        return "GeneratedJsonAdapter(Country.Response)";
        }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
