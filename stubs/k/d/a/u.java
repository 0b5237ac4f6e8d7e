// Shrunk name of Moshi's UTF-8 JsonReader as `u(source)` creates it: JsonReader.of(source).
package k.d.a;

import com.squareup.moshi.JsonReader;

import okio.BufferedSource;

public final class u extends t {
    public u(BufferedSource source) {
        super(JsonReader.of(source));
    }
}
