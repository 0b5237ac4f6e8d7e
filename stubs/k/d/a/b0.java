// Shrunk name of com.squareup.moshi.Moshi as the first commit's generated adapters take it:
// d(type, annotations, name) = adapter(type, annotations, name). Wraps the app's real Moshi.
package k.d.a;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class b0 {
    public final Moshi moshi;

    public b0(Moshi moshi) {
        this.moshi = moshi;
    }

    /** adapter(Type, Set, String) */
    public <T> o_2<T> d(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return o_2.of(moshi.<T>adapter(type, annotations, fieldName));
    }
}
