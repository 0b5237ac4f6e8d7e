// Shrunk name of okio.Okio as the first commit calls it: h(stream) = source(stream), b(source) = buffer(source).
package p;

import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class q_2 {
    private q_2() {
    }

    public static Source h(InputStream stream) {
        return Okio.source(stream);
    }

    public static BufferedSource b(Source source) {
        return Okio.buffer(source);
    }
}
