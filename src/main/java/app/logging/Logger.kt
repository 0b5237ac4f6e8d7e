/*
 * A single info call forwards its message to Timber at info priority.
 */
package app.logging

import timber.log.Timber

/** The repositories' log, on the app's Timber trees. */
object Logger {
    fun info(message: String) = Timber.i(message)
}
