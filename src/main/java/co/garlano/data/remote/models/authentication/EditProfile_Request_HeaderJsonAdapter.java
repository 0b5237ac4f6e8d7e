/*
 * Converts EditProfile.Request.Header to and from a JSON object holding one required string key,
 * "background". Reading skips unknown keys and rejects both a JSON null for "background" and an
 * object without it. It then calls the constructor directly, so no reflection or mask is involved.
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

public final class EditProfile_Request_HeaderJsonAdapter extends JsonAdapter {


    /**
     * There is one entry, so selectName yields 0 for "background" and -1 for any other name.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;


    public EditProfile_Request_HeaderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options options = JsonReader.Options.of("background");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"background\")");
        this.options = options;


        JsonAdapter<String> stringAdapter = moshi.adapter(String.class,
                EmptySet.INSTANCE, "background");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026et(),\n      \"background\")");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        EditProfile.Request.Header header = (EditProfile.Request.Header) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null header is refused here; writing nullable headers needs the adapter wrapped with
        // nullSafe(), as the message says.
        Objects.requireNonNull(header, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("background");
        stringAdapter.toJson(writer, header.background);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String background = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unmatched keys are skipped with their values, so extra fields in the input are
                // ignored.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    background = stringAdapter.fromJson(reader);
                    // This separates "background": null, reported as an unexpected null, from a
                    // missing key, reported after the loop.
                    if (background == null) {
                        JsonDataException exception = Util.unexpectedNull("background", "background", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"bac…    \"background\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        reader.endObject();
        // Reaching here with null means the key never appeared, since a present null already
        // threw; for example, {} fails with a missing-property error.
        if (background == null) {
            JsonDataException exception = Util.missingProperty("background", "background", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ba…d\", \"background\", reader)");
            throw exception;
        }
        // A plain constructor call is enough because the only field is required, so no
        // default-argument handling is needed.
        return new EditProfile.Request.Header(background);
    }

    @Override
    public String toString(){
        return "GeneratedJsonAdapter(EditProfile.Request.Header)";
    }
}
