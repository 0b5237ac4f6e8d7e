// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.log.Logger and logcat(), the logger that
// writes to logcat under the tag Fotoapparat.
package io.fotoapparat.log

import android.util.Log

interface Logger {
    fun log(message: String)
}

fun logcat(): Logger = LogcatLogger()

private class LogcatLogger : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}
