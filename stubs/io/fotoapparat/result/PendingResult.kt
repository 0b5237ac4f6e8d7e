// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.result.PendingResult and PhotoResult.
// A result the camera thread computes; whenAvailable hands it (null on failure) to the main thread.
package io.fotoapparat.result

import android.os.Handler
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

open class PendingResult<T>(
    private val future: Future<T>,
    private val executor: Executor,
    private val mainHandler: Handler
) {
    fun whenAvailable(callback: (T?) -> Unit) {
        executor.execute {
            val result = runCatching { future.get() }.getOrNull()
            mainHandler.post { callback(result) }
        }
    }

    internal fun <R> transform(function: (T) -> R): PendingResult<R> {
        val task = FutureTask { function(future.get()) }
        executor.execute(task)
        return PendingResult(task, executor, mainHandler)
    }
}

/** A photo as JPEG bytes. */
class PhotoResult(private val jpeg: PendingResult<ByteArray>) {
    fun saveToFile(file: File): PendingResult<Unit> = jpeg.transform { file.writeBytes(it) }
}
