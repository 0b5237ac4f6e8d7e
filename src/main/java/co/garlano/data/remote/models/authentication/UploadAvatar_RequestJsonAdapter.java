/*
 * Converts between JSON objects with profileId and image keys and UploadAvatar.Request values for
 * Moshi. One String adapter, resolved once in the constructor, handles both fields in both
 * directions, and the JSON key image maps to the imageBase64 field. fromJson rejects a null or
 * missing value for either key and calls the request's two-argument constructor directly. toJson
 * writes the same two keys back.
 */
package co.garlano.data.remote.models.authentication;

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

public final class UploadAvatar_RequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> profileIdAdapter;

    public UploadAvatar_RequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object)moshi, "moshi");
        // Index 0 is profileId and index 1 is image; the branches in fromJson depend on this
        // order.
        JsonReader.Options readerOptions = JsonReader.Options.of("profileId", "image");
        Intrinsics.checkNotNullExpressionValue((Object)readerOptions, "JsonReader.Options.of(\"profileId\", \"image\")");
        this.options = readerOptions;
        // This String adapter serves both fields, not only profileId.
        JsonAdapter stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "profileId");
        Intrinsics.checkNotNullExpressionValue((Object)stringAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"profileId\")");
        this.profileIdAdapter = stringAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter((Object) reader, "reader");
        reader.beginObject();
        String profileId = null;
        String imageBase64 = null;
        // The nested ifs dispatch on the index. -1 skips an unknown entry, 0 reads profileId, 1
        // reads image, and any other value loops again without reading.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    // A repeated image key replaces the earlier value. A JSON null throws at once,
                    // naming both the imageBase64 property and the image key.
                    imageBase64 = this.profileIdAdapter.fromJson(reader);
                    if (imageBase64 == null) {
                        JsonDataException exception = Util.unexpectedNull("imageBase64", "image", reader);
                        Intrinsics.checkNotNullExpressionValue((Object)exception, "Util.unexpectedNull(\"ima\u2026Base64\", \"image\", reader)");
                        throw exception;
                    }
                    continue;
                }
                else {
                    profileId = this.profileIdAdapter.fromJson(reader);
                    if (profileId == null) {
                        JsonDataException exception = Util.unexpectedNull("profileId", "profileId", reader);
                        Intrinsics.checkNotNullExpressionValue((Object)exception, "Util.unexpectedNull(\"pro\u2026     \"profileId\", reader)");
                        throw exception;
                    }
                    continue;
                }
            }
            else {
                // selectName leaves an unknown name unconsumed, so the name and its value are
                // skipped together.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only keys that never appeared reach these checks, and each throws a JsonDataException
        // naming the missing key.
        if (profileId == null) {
            JsonDataException exception = Util.missingProperty("profileId", "profileId", reader);
            Intrinsics.checkNotNullExpressionValue((Object)exception, "Util.missingProperty(\"pr\u2026Id\", \"profileId\", reader)");
            throw exception;
        }
        if (imageBase64 == null) {
            JsonDataException exception = Util.missingProperty("imageBase64", "image", reader);
            Intrinsics.checkNotNullExpressionValue((Object)exception, "Util.missingProperty(\"im\u2026Base64\", \"image\", reader)");
            throw exception;
        }
        // No mask or reflection is needed here because both arguments have been checked non-null
        // above.
        return new UploadAvatar.Request(profileId, imageBase64);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UploadAvatar.Request request = (UploadAvatar.Request) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails with a NullPointerException that points to the nullSafe wrapper.
        Objects.requireNonNull(request, "value was null! Wrap in " + ".nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("profileId");
        this.profileIdAdapter.toJson(writer, request.profileId);
        writer.name("image");
        // imageBase64 is written under the image key, so a round trip keeps the same JSON shape.
        this.profileIdAdapter.toJson(writer, request.imageBase64);
        writer.endObject();
    }

    @Override
    public String toString() {
        String sb = "GeneratedJsonAdapter(" + "UploadAvatar.Request" + ')';
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }
}
