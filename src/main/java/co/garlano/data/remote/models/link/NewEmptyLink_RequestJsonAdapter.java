/*
 * Converts NewEmptyLink.Request to and from JSON with Moshi. Its linkType property travels under
 * the JSON name "service", and both linkType and profileId are required strings. fromJson rejects
 * an explicit null as soon as it reads one, checks after the object closes that both names
 * appeared, and then calls the two-argument constructor directly. toJson writes "service" and then
 * "profileId".
 */
package co.garlano.data.remote.models.link;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NewEmptyLink_RequestJsonAdapter extends JsonAdapter<NewEmptyLink.Request> {

    /**
     * Holds "service" at index 0 and "profileId" at index 1, the indexes that fromJson's branches
     * test.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(52);
        builder.append("GeneratedJsonAdapter(").append("NewEmptyLink.Request").append(')');
        String result = builder.toString();
        return result;
    }

    @Override
    public NewEmptyLink.Request fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String profileId = null;
        String linkType = null;

        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            // A result of -1 marks a name not in options, and it falls to the skip branch.
            if (selected != -1) {
                if (selected != 0) {
                    if (selected == 1) {
                        profileId = this.stringAdapter.fromJson(reader);
                        if (profileId == null) {
                            // Error messages name the property and its JSON key, so a null
                            // profileId is reported as profileId at the reader's current path.
                            JsonDataException profileIdNull = Util.unexpectedNull("profileId", "profileId", reader);
                            Intrinsics.checkNotNullExpressionValue(profileIdNull, "Util.unexpectedNull(\"pro\u2026     \"profileId\", reader)");
                            throw profileIdNull;
                        }
                    }
                } else {
                    // Index 0 is the JSON key "service", which is stored as linkType.
                    linkType = this.stringAdapter.fromJson(reader);
                    if (linkType == null) {
                        // Passes both names, so the message mentions linkType and also the key
                        // "service" that actually held the null.
                        JsonDataException linkTypeNull = Util.unexpectedNull("linkType", "service", reader);
                        Intrinsics.checkNotNullExpressionValue(linkTypeNull, "Util.unexpectedNull(\"lin\u2026       \"service\", reader)");
                        throw linkTypeNull;
                    }
                }
            } else {
                // Unknown names are skipped along with their values.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // linkType is checked first, so an object missing both reports linkType. Example:
        // {"profileId":"p"} throws missingProperty naming linkType and "service".
        if (linkType == null) {
            JsonDataException linkTypeMissing = Util.missingProperty("linkType", "service", reader);
            Intrinsics.checkNotNullExpressionValue(linkTypeMissing, "Util.missingProperty(\"li\u2026Type\", \"service\", reader)");
            throw linkTypeMissing;
        } else if (profileId == null) {
            JsonDataException profileIdMissing = Util.missingProperty("profileId", "profileId", reader);
            Intrinsics.checkNotNullExpressionValue(profileIdMissing, "Util.missingProperty(\"pr\u2026Id\", \"profileId\", reader)");
            throw profileIdMissing;
        } else {
            // Both values are non-null here, so the plain constructor is used with no defaults
            // mask.
            return new NewEmptyLink.Request(linkType, profileId);
        }
    }

    @Override
    public void toJson(JsonWriter writer, NewEmptyLink.Request value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null request with NullPointerException.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // linkType goes out under "service", the same key that fromJson reads.
        writer.name("service");
        this.stringAdapter.toJson(writer, value.linkType);
        writer.name("profileId");
        this.stringAdapter.toJson(writer, value.profileId);
        writer.endObject();
    }

    public NewEmptyLink_RequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("service", "profileId");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"service\", \"profileId\")");
        this.options = readerOptions;
        // One String adapter serves both properties; the name given is the first property that
        // uses it.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "linkType");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"linkType\")");
        this.stringAdapter = adapter;
    }
}
