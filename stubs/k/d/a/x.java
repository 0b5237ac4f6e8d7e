// Shrunk name of com.squareup.moshi.JsonWriter as the first commit's generated adapters use it;
// each member hands on to the real writer. I/O errors pass through unwrapped, as in the adapters.
package k.d.a;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class x {
    public final JsonWriter writer;

    public x(JsonWriter writer) {
        this.writer = writer;
    }

    /** beginObject */
    public x b() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw t.rethrow(e);
        }
        return this;
    }

    /** endObject */
    public x l() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw t.rethrow(e);
        }
        return this;
    }

    /** name */
    public x q(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw t.rethrow(e);
        }
        return this;
    }
}
