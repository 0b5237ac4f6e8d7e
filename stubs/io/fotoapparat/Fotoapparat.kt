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
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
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
    lensPosition: (Iterable<LensPosition>) -> LensPosition? = single(LensPosition.Back),
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    cameraConfiguration: CameraConfiguration = CameraConfiguration(),
    private val cameraErrorCallback: (CameraException) -> Unit = {},
    private val logger: Logger = logcat()
) {
    private class Parameters(
        val flash: Flash,
        val focus: FocusMode,
        val fps: FpsRange,
        val picture: Resolution,
        val preview: Resolution
    )

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "camera").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lensSelector = lensPosition
    private var configuration = cameraConfiguration
    private var lens: LensPosition? = null
    private var parameters: Parameters? = null

    fun start() = execute { open() }

    fun stop() = execute {
        lens = null
        parameters = null
        logger.log("camera closed")
    }

    // This only logs the selected focus mode, while the library's autoFocus asks the camera to
    // focus.
    fun autoFocus(): Fotoapparat {
        execute { logger.log("focused: " + opened().focus.javaClass.simpleName) }
        return this
    }

    fun takePicture(): PhotoResult =
        PhotoResult(PendingResult(executor.submit(Callable { photo() }), executor, mainHandler))

    fun switchTo(lensPosition: (Iterable<LensPosition>) -> LensPosition?, cameraConfiguration: CameraConfiguration) = execute {
        lensSelector = lensPosition
        configuration = cameraConfiguration
        if (lens != null) open()
    }

    fun updateConfiguration(update: UpdateConfiguration) = execute {
        configuration = configuration.copy(flashMode = update.flashMode ?: configuration.flashMode)
        if (lens != null) select()
    }

    private fun execute(block: () -> Unit) = executor.execute {
        try {
            block()
        } catch (e: CameraException) {
            mainHandler.post { cameraErrorCallback(e) }
        }
    }

    private fun opened(): Parameters = parameters ?: throw CameraException("camera is not opened")

    private fun open() {
        lens = lensSelector(LENSES) ?: throw CameraException("no camera for the selected lens")
        select()
        val parameters = opened()
        mainHandler.post {
            view.setScaleType(scaleType)
            view.setPreviewResolution(parameters.preview)
            // A tap on the focus view is only logged here, while the library focuses the camera on
            // the tapped point.
            focusView?.setFocalPointListener { logger.log("focus on $it") }
        }
        logger.log("camera opened: $lens lens")
    }

    private fun select() {
        val config = configuration
        fun <T> pick(selector: (Iterable<T>) -> T?, values: List<T>, name: String) =
            selector(values) ?: throw CameraException("no $name the device offers fits")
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
        bitmap.eraseColor(if (lens is LensPosition.Back) Color.DKGRAY else Color.LTGRAY)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    private companion object {
        val LENSES = listOf(LensPosition.Back, LensPosition.Front)
        val FLASH_MODES = listOf(Flash.Off, Flash.Torch)
        val FOCUS_MODES = listOf(FocusMode.Auto, FocusMode.ContinuousFocusPicture, FocusMode.Fixed)
        val FPS_RANGES = listOf(FpsRange(15000, 30000), FpsRange(30000, 30000))
        val RESOLUTIONS = listOf(Resolution(640, 480), Resolution(1280, 960))
    }
}
