/*
 * Converts between JSON objects and SetLink.Request values through Moshi, using one shared String
 * adapter for all three fields. Reading matches each key against a prebuilt name table, rejects
 * explicit nulls, skips unknown keys, and only after the object closes checks that all three
 * fields were seen before building the request. Writing emits the three fields in fixed order,
 * storing usernameOrLink under the "username" key.
 */
package co.garlano.data.remote.models.link;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

/**
 * GeneratedJsonAdapter for {@link SetLink.Request}.
 */
public final class SetLink_RequestJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public SetLink_RequestJsonAdapter(Moshi moshi) {
        // The order of these names fixes the indices selectName returns: 0 for linkId, 1 for
        // username, 2 for profileId.
        JsonReader.Options adapterOptions = JsonReader.Options.of("linkId", "username", "profileId");
        options = adapterOptions;
        // A single String adapter with no qualifier annotations serves every field, so all three
        // are parsed and written the same way.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "linkId");
        stringAdapter = adapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SetLink.Request)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String linkId = null;
        String usernameOrLink = null;
        String profileId = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so {"extra":1} goes to the skip
            // branch.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index == 0) {
                    linkId = stringAdapter.fromJson(reader);
                    if (linkId == null) {
                        JsonDataException exception = Util.unexpectedNull("linkId", "linkId", reader);
                        throw exception;
                    }
                } else if (index == 1) {
                    usernameOrLink = stringAdapter.fromJson(reader);
                    if (usernameOrLink == null) {
                        // The error names both the Java field usernameOrLink and its JSON key
                        // "username", since they differ.
                        JsonDataException exception = Util.unexpectedNull("usernameOrLink", "username", reader);
                        throw exception;
                    }
                } else if (index == 2) {
                    profileId = stringAdapter.fromJson(reader);
                    if (profileId == null) {
                        JsonDataException exception = Util.unexpectedNull("profileId", "profileId", reader);
                        throw exception;
                    }
                }
            } else {
                // Both calls are needed: skipping only the name would leave its value to be read
                // as the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject, so a key seen twice keeps its last value and an absent
        // key fails here rather than in the loop.
        if (linkId == null) {
            JsonDataException exception = Util.missingProperty("linkId", "linkId", reader);
            throw exception;
        }
        if (usernameOrLink == null) {
            JsonDataException exception = Util.missingProperty("usernameOrLink", "username", reader);
            throw exception;
        }
        if (profileId == null) {
            JsonDataException exception = Util.missingProperty("profileId", "profileId", reader);
            throw exception;
        }
        return new SetLink.Request(linkId, usernameOrLink, profileId);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SetLink.Request request = (SetLink.Request) value;
        // A null request throws NullPointerException; callers that must write null wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("linkId");
        stringAdapter.toJson(writer, request.linkId);
        writer.name("username");
        stringAdapter.toJson(writer, request.usernameOrLink);
        writer.name("profileId");
        stringAdapter.toJson(writer, request.profileId);
        writer.endObject();
    }
}
