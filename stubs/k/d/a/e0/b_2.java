// Shrunk name of com.squareup.moshi.internal.Util as the generated adapters call it.
package k.d.a.e0;

import com.squareup.moshi.internal.Util;

import k.d.a.q_2;
import k.d.a.t;

/**
 * Unlike Moshi's Util, e and k return the JsonDataException wrapped in q_2.
 */
public final class b_2 {
    /** DEFAULT_CONSTRUCTOR_MARKER */
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private b_2() {
    }

    /** missingProperty */
    public static q_2 e(String propertyName, String jsonName, t reader) {
        return new q_2(Util.missingProperty(propertyName, jsonName, reader.reader));
    }

    /** unexpectedNull */
    public static q_2 k(String propertyName, String jsonName, t reader) {
        return new q_2(Util.unexpectedNull(propertyName, jsonName, reader.reader));
    }
}
