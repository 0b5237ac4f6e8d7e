// Shrunk name of com.squareup.moshi.JsonReader as the first commit's generated adapters use it;
// each member hands on to the real reader. I/O errors pass through unwrapped, as in the adapters.
package k.d.a;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public class t {
    public final JsonReader reader;

    public t(JsonReader reader) {
        this.reader = reader;
    }

    /** beginObject */
    public final void b() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** endObject */
    public final void j() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** hasNext */
    public final boolean n() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** selectName */
    public final int F(a options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** skipName */
    public final void H() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** skipValue */
    public final void L() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /** JsonReader.Options */
    public static final class a {
        public final JsonReader.Options options;

        private a(JsonReader.Options options) {
            this.options = options;
        }

        /** Options.of */
        public static a a(String... names) {
            return new a(JsonReader.Options.of(names));
        }
    }
}
