/*
 * Converts RefreshToken.Request to and from a JSON object with one required string key,
 * "refreshToken", matching the field name. Reading skips other keys, throws JsonDataException for
 * a null or missing token, and otherwise calls the constructor. Writing emits the token under the
 * same key. The name table and String adapter are created once in the constructor and shared by
 * all calls.
 */
package co.garlano.data.remote.models.authentication;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshToken_RequestJsonAdapter extends JsonAdapter {
    /**
     * A one-name table: "refreshToken" maps to case 0 in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RefreshToken.Request request = (RefreshToken.Request) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Throws before writing when the request is null; wrap the adapter with nullSafe() to
        // allow null.
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("refreshToken");
        this.stringAdapter.toJson(writer, request.refreshToken);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String refreshToken = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // selectName leaves an unmatched name in place, so it is skipped first and
                    // then its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    refreshToken = this.stringAdapter.fromJson(reader);
                    // A JSON null value throws here, naming both the property and the JSON key,
                    // before any later keys are read.
                    if (refreshToken == null) {
                        JsonDataException exception = Util.unexpectedNull("refreshToken", "refreshToken", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"ref…, \"refreshToken\", reader)");
                        throw exception;
                    }
            }
        }

        reader.endObject();
        // Only an absent key leaves refreshToken null at this point; an empty object {} ends here
        // with a missing-property error.
        if (refreshToken == null) {
            JsonDataException exception = Util.missingProperty("refreshToken", "refreshToken", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"re…ken\",\n            reader)");
            throw exception;
        } else {
            // Builds the request from the last token read, which the loop has already checked is
            // not null.
            return new RefreshToken.Request(refreshToken);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RefreshToken.Request)";
    }

    public RefreshToken_RequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{"refreshToken"});

        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"refreshToken\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");

        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026(),\n      \"refreshToken\")");
        this.stringAdapter = stringAdapter;
    }
}
