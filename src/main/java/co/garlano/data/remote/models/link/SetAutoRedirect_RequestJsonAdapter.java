/*
 * Converts between JSON and SetAutoRedirect.Request, which holds a boolean flag plus linkId and
 * profileId strings. The JSON key auto_redirect maps to the model property isAutoRedirect, so
 * error messages carry both names, while linkId and profileId keep the same name on both sides.
 * fromJson collects the three values in boxed locals so that null can mean "not yet seen", checks
 * all three after the object ends, and unboxes the flag for the constructor. toJson writes the
 * keys in the same order.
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

public final class SetAutoRedirect_RequestJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * Resolved for the primitive boolean type and used only for the auto_redirect key.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Despite its name, this adapter also reads and writes profileId, since both fields are plain
     * strings.
     */
    public final JsonAdapter<String> linkIdAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Boxed so that null can mark a key not yet read; a primitive false could not be told
        // apart from an absent key.
        Boolean autoRedirect = null; // auto_redirect
        String linkId = null;
        String profileId = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    autoRedirect = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (autoRedirect == null) {
                        // The first argument is the model property name and the second is the JSON
                        // key, so the message shows both isAutoRedirect and auto_redirect.
                        JsonDataException throwable = Util.unexpectedNull("isAutoRedirect", "auto_redirect", reader);
                        throw throwable;
                    }
                    break;
                case 1:
                    linkId = (String) this.linkIdAdapter.fromJson(reader);
                    if (linkId == null) {
                        JsonDataException throwable = Util.unexpectedNull("linkId", "linkId", reader);
                        throw throwable;
                    }
                    break;
                case 2:
                    profileId = (String) this.linkIdAdapter.fromJson(reader);
                    if (profileId == null) {
                        JsonDataException throwable = Util.unexpectedNull("profileId", "profileId", reader);
                        throw throwable;
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        {
            JsonDataException throwable;
            // Even a false flag must appear explicitly: {"linkId":"a","profileId":"b"} fails here
            // instead of defaulting to false.
            if (autoRedirect == null) {
                throwable = Util.missingProperty("isAutoRedirect", "auto_redirect", reader);
                throw throwable;
            }
            if (linkId == null) {
                throwable = Util.missingProperty("linkId", "linkId", reader);
                throw throwable;
            }
            if (profileId == null) {
                throwable = Util.missingProperty("profileId", "profileId", reader);
                throw throwable;
            }
            // Unboxing cannot meet null here, because the check above has already thrown for a
            // missing flag.
            return new SetAutoRedirect.Request(autoRedirect.booleanValue(), linkId, profileId);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SetAutoRedirect.Request request = (SetAutoRedirect.Request) value;
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("auto_redirect");
        // The primitive flag is boxed for the Boolean-typed adapter, and the key written is
        // auto_redirect, not the property name.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(request.isAutoRedirect));
        writer.name("linkId");
        this.linkIdAdapter.toJson(writer, request.linkId);
        writer.name("profileId");
        this.linkIdAdapter.toJson(writer, request.profileId);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SetAutoRedirect.Request)";
    }

    public SetAutoRedirect_RequestJsonAdapter(Moshi moshi) {
        JsonAdapter imedadapter;
        JsonReader.Options readerOptions = JsonReader.Options.of("auto_redirect", "linkId", "profileId");
        this.options = readerOptions;
        // Boolean.TYPE is boolean.class, the primitive type.
        Class cls = Boolean.TYPE;
        Set<Annotation> set = Collections.emptySet();
        imedadapter = moshi.adapter(cls, set, "isAutoRedirect");
        this.booleanAdapter = imedadapter;
        imedadapter = moshi.adapter(String.class, set, "linkId");
        this.linkIdAdapter = imedadapter;
    }
}
