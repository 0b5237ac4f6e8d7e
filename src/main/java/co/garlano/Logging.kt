/*
 * Timber logging as an infix call on a string, with Log priority constants to pass to it.
 */
package co.garlano

import android.util.Log
import timber.log.Timber

/** Log priorities for `"message" by verbose`. */
const val verbose = Log.VERBOSE
const val info = Log.INFO
const val error = Log.ERROR

infix fun String.by(priority: Int) = Timber.log(priority, this)
