package app.common.result

/**
 * An error holds a throwable, a display message or a numeric code.
 */
sealed class ResultError {
    class ThrowableError(val throwable: Throwable) : ResultError()
    class MessageError(val message: CharSequence) : ResultError()
    class CodeError(val code: Int) : ResultError()
}
