/*
 * Wraps an operation's outcome as either a success value or a typed error.
 */
package app.common.result

sealed class Result<out T> {
    class Error<T>(@JvmField val error: ResultError) : Result<T>()
    class Success<T>(@JvmField val value: T) : Result<T>()
}
