// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.Fotoapparat with the calls the app
// makes. A plain camera device with a back and a front lens: the selectors pick its lens and parameters, all
// camera work runs on one camera thread, and its photo is a solid image of the picture resolution that it
// makes itself.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import c.a.a.c_2
import c.a.a.d
import c.a.a.e_2
import c.a.a.g
import c.a.m.b_2
import c.a.o.a
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.single
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executors

open class Fotoapparat @JvmOverloads constructor(
    context: Context,
    private val view: c.a.z.a,
    private val focusView: c.a.z.d? = null,
    lensPosition: (Iterable<b_2>) -> b_2? = single(b_2.a.a),
    private val scaleType: c.a.a.h = c.a.a.h.a.f,
    cameraConfiguration: a = a(),
    private val cameraErrorCallback: (c.a.r.b.a) -> Unit = {},
    private val logger: c.a.u.b_2 = c.a.u.b_2()
) {
    private class Parameters(val flash: c_2, val focus: d, val fps: e_2, val picture: g, val preview: g)

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "camera").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lensSelector = lensPosition
    private var configuration = cameraConfiguration
    private var lens: b_2? = null
    private var parameters: Parameters? = null

    fun start() = execute { open() }

    fun stop() = execute {
        lens = null
        parameters = null
        logger.log("camera closed")
    }

    fun autoFocus(): Fotoapparat {
        execute { logger.log("focused: " + opened().focus.javaClass.simpleName) }
        return this
    }

    fun takePicture(): PhotoResult =
        PhotoResult(PendingResult(executor.submit(Callable { photo() }), executor, mainHandler))

    fun switchTo(lensPosition: (Iterable<b_2>) -> b_2?, cameraConfiguration: a) = execute {
        lensSelector = lensPosition
        configuration = cameraConfiguration
        if (lens != null) open()
    }

    fun updateConfiguration(update: c.a.o.c_2) = execute {
        configuration = configuration.copy(flashMode = update.flashMode ?: configuration.flashMode)
        if (lens != null) select()
    }

    private fun execute(block: () -> Unit) = executor.execute {
        try {
            block()
        } catch (e: c.a.r.b.a) {
            mainHandler.post { cameraErrorCallback(e) }
        }
    }

    private fun opened(): Parameters = parameters ?: throw c.a.r.b.a("camera is not opened")

    private fun open() {
        lens = lensSelector(LENSES) ?: throw c.a.r.b.a("no camera for the selected lens")
        select()
        val parameters = opened()
        mainHandler.post {
            view.setScaleType(scaleType)
            view.setPreviewResolution(parameters.preview)
            focusView?.setFocalPointListener { logger.log("focus on $it") }
        }
        logger.log("camera opened: $lens lens")
    }

    private fun select() {
        val config = configuration
        fun <T> pick(selector: (Iterable<T>) -> T?, values: List<T>, name: String) =
            selector(values) ?: throw c.a.r.b.a("no $name the device offers fits")
        parameters = Parameters(
            pick(config.flashMode, FLASH_MODES, "flash mode"),
            pick(config.focusMode, FOCUS_MODES, "focus mode"),
            pick(config.previewFpsRange, FPS_RANGES, "fps range"),
            pick(config.pictureResolution, RESOLUTIONS, "picture resolution"),
            pick(config.previewResolution, RESOLUTIONS, "preview resolution")
        )
        logger.log("flash: " + opened().flash.javaClass.simpleName)
    }

    private fun photo(): ByteArray {
        val size = opened().picture
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(if (lens is b_2.a) Color.DKGRAY else Color.LTGRAY)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    private companion object {
        val LENSES = listOf(b_2.a.a, b_2.c_2.a)
        val FLASH_MODES = listOf(c_2.c.f, c_2.e_2.f)
        val FOCUS_MODES = listOf(d.a.f, d.b_2.f, d.e_2.f)
        val FPS_RANGES = listOf(e_2(15000, 30000), e_2(30000, 30000))
        val RESOLUTIONS = listOf(g(640, 480), g(1280, 960))
    }
}
