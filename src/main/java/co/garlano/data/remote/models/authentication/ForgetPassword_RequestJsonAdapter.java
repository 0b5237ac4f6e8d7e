/*
 * Converts ForgetPassword.Request to and from a JSON object whose single required key is
 * "email_cellphone", stored in the emailCellphone field. fromJson skips other keys, fails on a
 * null or absent value, and builds the request through its constructor. toJson writes the one key
 * back under the same JSON name.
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

public final class ForgetPassword_RequestJsonAdapter extends JsonAdapter {
    /**
     * Holds only "email_cellphone", so selectName returns 0 for it and -1 otherwise.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ForgetPassword.Request request = (ForgetPassword.Request) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request throws NullPointerException before any output is written.
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The JSON key uses an underscore while the field is camel case; fromJson passes both
        // names to the error helpers so messages show each.
        writer.name("email_cellphone");
        this.stringAdapter.toJson(writer, request.emailCellphone);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String emailCellphone = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    emailCellphone = this.stringAdapter.fromJson(reader);
                    if (emailCellphone == null) {
                        // The arguments are the field name then the JSON name, so the error names
                        // both; a JSON null value fails here at once.
                        JsonDataException exception = Util.unexpectedNull("emailCellphone", "email_cellphone", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"ema\u2026email_cellphone\", reader)");
                        throw exception;
                    }
            }
        }

        reader.endObject();
        // A null now means the key was absent; for example, {"email":"a"} has only an unknown key,
        // which was skipped, so this branch throws.
        if (emailCellphone == null) {
            JsonDataException exception = Util.missingProperty("emailCellphone", "email_cellphone", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"em\u2026email_cellphone\", reader)");
            throw exception;
        } else {
            return new ForgetPassword.Request(emailCellphone);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ForgetPassword.Request)";
    }

    /**
     * The options and String adapter are built once here and kept in final fields that every call
     * reuses.
     */
    public ForgetPassword_RequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{"email_cellphone"});

        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"email_cellphone\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "emailCellphone");

        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026,\n      \"emailCellphone\")");
        this.stringAdapter = stringAdapter;
    }
}
