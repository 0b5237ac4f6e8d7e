/*
 * Converts a link-creation request between a JSON object and NewLink.Request, which carries three
 * string fields: url, linkName and profileId. The constructor builds the key table and gets one
 * String adapter from Moshi. fromJson matches each key against that table, rejects explicit nulls,
 * and once the object closes requires all three fields before building the request. toJson writes
 * the same three keys in the same fixed order.
 */
package co.garlano.data.remote.models.link;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class NewLink_RequestJsonAdapter extends JsonAdapter {

    /**
     * Key table whose order fixes the indexes selectName returns: 0 for url, 1 for linkName and 2
     * for profileId.
     */
    public final JsonReader.Options options;

    /**
     * One adapter serves all three fields because each one is a plain String.
     */
    public final JsonAdapter<String> stringAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        String result;
        String url = null;

        String linkName = null;

        String profileId = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value, so
            // {"url":"a","extra":5,...} reads as if extra were absent. A repeated key overwrites
            // the value read earlier.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    result = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here with a JsonDataException naming the
                    // field and the reader path, rather than being treated as absent.
                    if (result == null) {
                        JsonDataException throwable = Util.unexpectedNull("url", "url", reader);
                        throw throwable;
                    }
                    url = result;
                    break;
                case 1:
                    result = this.stringAdapter.fromJson(reader);
                    if (result == null) {
                        JsonDataException throwable = Util.unexpectedNull("linkName", "linkName", reader);
                        throw throwable;
                    }
                    linkName = result;
                    break;
                case 2:
                    result = this.stringAdapter.fromJson(reader);
                    if (result == null) {
                        JsonDataException throwable = Util.unexpectedNull("profileId", "profileId", reader);
                        throw throwable;
                    }
                    profileId = result;
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        {
            JsonDataException throwable;

            // The checks run in field order, so only the first missing field is reported;
            // {"url":"a","linkName":"b"} fails on profileId.
            if (url == null) {
                throwable = Util.missingProperty("url", "url", reader);
                throw throwable;
            }
            if (linkName == null) {
                throwable = Util.missingProperty("linkName", "linkName", reader);
                throw throwable;
            }
            if (profileId == null) {
                throwable = Util.missingProperty("profileId", "profileId", reader);
                throw throwable;
            }
            return new NewLink.Request(url, linkName, profileId);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        NewLink.Request request = (NewLink.Request) value;
        // This check runs after the cast. A null value therefore throws NullPointerException with
        // this message, while an object of another type has already thrown ClassCastException at
        // the cast.
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("url");
        this.stringAdapter.toJson(writer, request.url);
        writer.name("linkName");
        this.stringAdapter.toJson(writer, request.linkName);
        writer.name("profileId");
        this.stringAdapter.toJson(writer, request.profileId);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NewLink.Request)";
    }

    public NewLink_RequestJsonAdapter(Moshi moshi) {
        JsonAdapter imedadapter;
        JsonReader.Options readerOptions = JsonReader.Options.of("url", "linkName", "profileId");
        this.options = readerOptions;
        Class cls = String.class;
        Set<Annotation> set = Collections.emptySet();
        // The last argument gives the field name that Moshi uses in its lookup error messages.
        imedadapter = moshi.adapter(cls, set, "url");
        this.stringAdapter = imedadapter;
    }
}
