// Shrunk name of com.squareup.moshi.JsonDataException (a final class) as the generated adapters
// throw it; it carries the real exception, which o_2.fromJson throws on to Moshi's callers.
package k.d.a;

import com.squareup.moshi.JsonDataException;

public final class q_2 extends RuntimeException {
    public final JsonDataException exception;

    public q_2(JsonDataException exception) {
        super(exception.getMessage(), exception);
        this.exception = exception;
    }
}
