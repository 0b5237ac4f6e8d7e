/*
 * Converts EditProfile.Request to and from a JSON object with keys "profileId", "name", "bio",
 * "description" and "header". The "header" value is a nested object handled by the adapter that
 * Moshi supplies for EditProfile.Request.Header. Writing emits all five keys in order. Reading
 * rejects an explicit JSON null for any key, then requires profileId, name, bio and header to be
 * present. Only description may be absent; it is tracked by bit 3 of a mask so the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef, applies its
 * default.
 */
package co.garlano.data.remote.models.authentication;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfile_RequestJsonAdapter extends JsonAdapter {

    /**
     * The order fixes the case numbers in fromJson: 0 profileId, 1 name, 2 bio, 3 description, 4
     * header.
     */
    public final JsonReader.Options options;
    /**
     * One String adapter is shared by all four string keys, for both reading and writing.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Delegates the nested "header" object to whatever adapter this Moshi instance supplies for
     * Header.
     */
    public final JsonAdapter<EditProfile.Request.Header> headerAdapter;
    /**
     * Filled lazily by fromJson and volatile so a reference stored by one thread is seen by
     * others; a concurrent first lookup only repeats work.
     */
    public volatile Constructor<EditProfile.Request> constructorRef;


    public EditProfile_RequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options options = JsonReader.Options.of("profileId",
                "name", "bio", "description", "header");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"p… \"description\", \"header\")");
        this.options = options;


        JsonAdapter<String> stringAdapter = moshi.adapter(String.class,
                EmptySet.INSTANCE, "profileId");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"profileId\")");
        this.stringAdapter = stringAdapter;


        JsonAdapter<EditProfile.Request.Header> headerAdapter = moshi.adapter(
                EditProfile.Request.Header.class, EmptySet.INSTANCE, "header");
        Intrinsics.checkNotNullExpressionValue(headerAdapter, "moshi.adapter(EditProfil…va, emptySet(), \"header\")");
        this.headerAdapter = headerAdapter;

    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        EditProfile.Request request = (EditProfile.Request) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request throws NullPointerException with this message before beginObject, so
        // nothing is written.
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("profileId");
        stringAdapter.toJson(writer, request.profileId);
        writer.name("name");
        stringAdapter.toJson(writer, request.name);
        writer.name("bio");
        stringAdapter.toJson(writer, request.bio);
        writer.name("description");
        stringAdapter.toJson(writer, request.description);
        writer.name("header");
        // The header is written as a nested object by headerAdapter, so its JSON shape comes from
        // that adapter.
        headerAdapter.toJson(writer, request.header);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits set means every parameter counts as not supplied; only case 3 clears a bit
            // (bit 3, via 0xFFFFFFF7), since description is the one key allowed to be missing.
            // Reading "description":"x" gives -1 & 0xFFFFFFF7 = 0xFFFFFFF7, while omitting it
            // leaves -1 and the constructor uses description's default.
            int _mask0 = -1;
            String profileId = null;
            String name = null;
            String bio = null;
            String description = null;
            EditProfile.Request.Header header = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown names are consumed along with their values so the reader stays
                    // positioned at the next name.
                    case -1:
                        // Unknown name, skip it.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        profileId = stringAdapter.fromJson(reader);
                        // A key present with a JSON null fails at once with its name in the
                        // message, separately from the missing-key checks after the loop.
                        if (profileId == null) {
                            JsonDataException exception = Util.unexpectedNull("profileId", "profileId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"pro…     \"profileId\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        name = stringAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException exception = Util.unexpectedNull("name",
                                    "name",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"nam…ame\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 2:
                        bio = stringAdapter.fromJson(reader);
                        if (bio == null) {
                            JsonDataException exception = Util.unexpectedNull("bio", "bio", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"bio\", \"bio\", reader)");
                            throw exception;
                        }
                        break;
                    case 3:
                        description = stringAdapter.fromJson(reader);
                        // Although description may be left out, a present description must not be
                        // null.
                        if (description == null) {
                            JsonDataException exception = Util.unexpectedNull("description",
                                    "description",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"des\u2026   \"description\", reader)");
                            throw exception;
                        }
                        _mask0 =_mask0 & 0xFFFFFFF7;
                    break;
                    case 4:
                    header = headerAdapter.fromJson(reader);
                    if (header == null) {
                        JsonDataException exception = Util.unexpectedNull("header",
                                "header",
                                reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"hea…        \"header\", reader)");
                        throw exception;
                    }
                    break;
                }
            }
            reader.endObject();
            // A local copy reads the volatile field once for both the null check and the call.
            Constructor<EditProfile.Request> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Five values, then the int mask and the marker type, matching Kotlin's
                // default-argument constructor; the marker is passed as null below.
                localConstructor = EditProfile.Request.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, EditProfile.Request.Header.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "EditProfile.Request::cla…his.constructorRef = it }");
            }
            // These checks run after the whole object is consumed and the constructor is resolved.
            // Each null here can only mean the key never appeared, because a present null already
            // threw in the loop. Description has no check and may reach the constructor as null,
            // with its mask bit still set.
            if (profileId == null) {
                JsonDataException exception = Util.missingProperty("profileId", "profileId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"pr\u2026Id\", \"profileId\", reader)");
                throw exception;
            }
            if (name == null) {
                JsonDataException exception = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"name\", \"name\", reader)");
                throw exception;
            }
            if (bio == null) {
                JsonDataException exception = Util.missingProperty("bio", "bio", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"bio\", \"bio\", reader)");
                throw exception;
            }
            if (header == null) {
                JsonDataException exception = Util.missingProperty("header", "header", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"header\", \"header\", reader)");
                throw exception;
            }
            Object newInstance = localConstructor.newInstance(
                    profileId,
                    name,
                    bio,
                    description,
                    header,
                    _mask0,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return (EditProfile.Request)newInstance;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged and unchecked, including the JsonDataException values
            // thrown above and reflection exceptions from the constructor lookup.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString(){
        return "GeneratedJsonAdapter(EditProfile.Request)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
