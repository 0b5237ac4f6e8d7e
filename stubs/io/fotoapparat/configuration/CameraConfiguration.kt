// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.configuration.CameraConfiguration and
// UpdateConfiguration: the selectors that pick the device's parameters.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off

/**
 * Focus defaults to Auto only here, while the library's default tries continuous-picture focus
 * first.
 */
data class CameraConfiguration(
    val flashMode: (Iterable<Flash>) -> Flash? = off(),
    val focusMode: (Iterable<FocusMode>) -> FocusMode? = autoFocus(),
    val previewFpsRange: (Iterable<FpsRange>) -> FpsRange? = highestFps(),
    val pictureResolution: (Iterable<Resolution>) -> Resolution? = highestResolution(),
    val previewResolution: (Iterable<Resolution>) -> Resolution? = highestResolution()
)

class UpdateConfiguration(val flashMode: ((Iterable<Flash>) -> Flash?)? = null)
