/*
 * Converts NfcWritten.Request through a one-key JSON object. toJson writes the userId field, and
 * fromJson reads it back after skipping any unrecognized keys, then passes it to the request's
 * constructor. Construction needs a Moshi instance only to fetch the String adapter and build the
 * name table, both kept in final fields for every later call.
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

/**
 * Maps NfcWritten.Request to {"userId": ...}. The key must be present and its value non-null.
 */
public final class NfcWritten_RequestJsonAdapter extends JsonAdapter {
    /**
     * selectName matches against this table: index 0 is "userId", and -1 means any other name.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        NfcWritten.Request request = (NfcWritten.Request) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above succeeds on null, so a null request is caught here, before beginObject
        // writes anything.
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("userId");
        this.stringAdapter.toJson(writer, request.userId);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String userId = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = this.stringAdapter.fromJson(reader);
                    // If "userId" appears more than once, the last value wins, and a null at any
                    // occurrence throws.
                    if (userId == null) {
                        JsonDataException exception = Util.unexpectedNull("userId", "userId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"use…        \"userId\", reader)");
                        throw exception;
                    }
            }
        }

        reader.endObject();
        // A null here means no "userId" key was seen, as with an input of {"id":"x"}.
        if (userId == null) {
            JsonDataException exception = Util.missingProperty("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"userId\", \"userId\", reader)");
            throw exception;
        } else {
            return new NfcWritten.Request(userId);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NfcWritten.Request)";
    }

    public NfcWritten_RequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{"userId"});

        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"userId\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");

        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"userId\")");
        this.stringAdapter = stringAdapter;
    }
}
