// Shrunk (merged statics) name holding com.squareup.moshi.Types.newParameterizedType as r.
package k.c.a.b;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class a {
    private a() {
    }

    /** Types.newParameterizedType */
    public static ParameterizedType r(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
