// Shrunk name of the com.squareup.moshi.Json annotation (the JSON name of a property).
package k.d.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface k_2 {
    String name();
}
