/*
 * Error kinds a failed result can carry: a throwable, a message or a numeric code.
 */
package app.common.result

sealed class ResultError {
    class ThrowableError(@JvmField val throwable: Throwable) : ResultError()
    class MessageError(@JvmField val message: CharSequence) : ResultError()
    class CodeError(@JvmField val code: Int) : ResultError()
}
