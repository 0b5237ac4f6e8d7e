// Shrunk name of com.squareup.moshi.JsonAdapter as the first commit's generated adapters use it:
// a(reader) = fromJson, c(writer, value) = toJson. It is a real JsonAdapter, so Moshi hands it out
// and calls it; fromJson/toJson hand on to a/c with the reader and writer under their shrunk names.
package k.d.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public abstract class o_2<T> extends JsonAdapter<T> {
    /** fromJson */
    public abstract T a(t reader);

    /** toJson */
    public abstract void c(x writer, T value);

    @Override
    public final T fromJson(JsonReader reader) {
        try {
            return a(new t(reader));
        } catch (q_2 e) {
            throw e.exception;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, T value) {
        c(new x(writer), value);
    }

    /** A real JsonAdapter seen under the shrunk name. */
    static <T> o_2<T> of(final JsonAdapter<T> adapter) {
        return new o_2<T>() {
            @Override
            public T a(t reader) {
                try {
                    return adapter.fromJson(reader.reader);
                } catch (java.io.IOException e) {
                    throw t.rethrow(e);
                }
            }

            @Override
            public void c(x writer, T value) {
                try {
                    adapter.toJson(writer.writer, value);
                } catch (java.io.IOException e) {
                    throw t.rethrow(e);
                }
            }

            @Override
            public String toString() {
                return adapter.toString();
            }
        };
    }
}
