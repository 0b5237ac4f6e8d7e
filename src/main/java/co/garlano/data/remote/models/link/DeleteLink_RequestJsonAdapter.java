/*
 * Converts DeleteLink.Request to and from JSON with Moshi; both of its properties, linkId and
 * profileId, are required strings. fromJson reads each known name with the shared string adapter
 * and fails at once on an explicit null. After the object closes, it fails if either name never
 * appeared, and only then calls the two-argument constructor directly. toJson writes linkId and
 * then profileId under the same names.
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

public final class DeleteLink_RequestJsonAdapter extends JsonAdapter<DeleteLink.Request> {

    /**
     * Holds "linkId" at index 0 and "profileId" at index 1; fromJson's branches rely on these
     * indexes.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(45);
        builder.append("GeneratedJsonAdapter(").append("DeleteLink.Request").append(')');
        String result = builder.toString();
        return result;
    }

    @Override
    public DeleteLink.Request fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String profileId = null;
        String linkId = null;

        while (reader.hasNext()) {
            // The result is -1 when the name is not in options, and otherwise the name's index.
            int selected = reader.selectName(this.options);
            if (selected != -1) {
                if (selected != 0) {
                    // Index 1 is profileId; index 0, linkId, is handled in the else branch below.
                    if (selected == 1) {
                        profileId = this.stringAdapter.fromJson(reader);
                        // A present but null value is rejected here, with a message that names the
                        // property and its JSON key, before the rest of the object is read.
                        if (profileId == null) {
                            JsonDataException profileIdNull = Util.unexpectedNull("profileId", "profileId", reader);
                            Intrinsics.checkNotNullExpressionValue(profileIdNull, "Util.unexpectedNull(\"pro\u2026     \"profileId\", reader)");
                            throw profileIdNull;
                        }
                    }
                } else {
                    // If the name appears twice, the later value replaces the earlier one.
                    linkId = this.stringAdapter.fromJson(reader);
                    if (linkId == null) {
                        JsonDataException linkIdNull = Util.unexpectedNull("linkId", "linkId", reader);
                        Intrinsics.checkNotNullExpressionValue(linkIdNull, "Util.unexpectedNull(\"lin\u2026        \"linkId\", reader)");
                        throw linkIdNull;
                    }
                }
            } else {
                // Unknown names are skipped along with their values.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // Absence is checked only after endObject, and linkId is checked first, so an object that
        // lacks both reports only linkId. Example: {"profileId":"p"} throws missingProperty for
        // linkId.
        if (linkId == null) {
            JsonDataException linkIdMissing = Util.missingProperty("linkId", "linkId", reader);
            Intrinsics.checkNotNullExpressionValue(linkIdMissing, "Util.missingProperty(\"linkId\", \"linkId\", reader)");
            throw linkIdMissing;
        } else if (profileId == null) {
            JsonDataException profileIdMissing = Util.missingProperty("profileId", "profileId", reader);
            Intrinsics.checkNotNullExpressionValue(profileIdMissing, "Util.missingProperty(\"pr\u2026Id\", \"profileId\", reader)");
            throw profileIdMissing;
        } else {
            // Both values are known to be non-null here, so no defaults constructor or mask is
            // needed.
            return new DeleteLink.Request(linkId, profileId);
        }
    }

    @Override
    public void toJson(JsonWriter writer, DeleteLink.Request value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null request with NullPointerException.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("linkId");
        this.stringAdapter.toJson(writer, value.linkId);
        writer.name("profileId");
        this.stringAdapter.toJson(writer, value.profileId);
        writer.endObject();
    }

    public DeleteLink_RequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("linkId", "profileId");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"linkId\", \"profileId\")");
        this.options = readerOptions;
        // One String adapter serves both properties.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "linkId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"linkId\")");
        this.stringAdapter = adapter;
    }
}
