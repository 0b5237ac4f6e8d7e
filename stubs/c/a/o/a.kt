// Camera stand-in: shrunk names of io.fotoapparat.configuration.CameraConfiguration (a) and
// io.fotoapparat.configuration.UpdateConfiguration (c_2): the selectors that pick the device's parameters.
package c.a.o

import c.a.a.d
import c.a.a.e_2
import c.a.a.g
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off

data class a(
    val flashMode: (Iterable<c.a.a.c_2>) -> c.a.a.c_2? = off(),
    val focusMode: (Iterable<d>) -> d? = autoFocus(),
    val previewFpsRange: (Iterable<e_2>) -> e_2? = highestFps(),
    val pictureResolution: (Iterable<g>) -> g? = highestResolution(),
    val previewResolution: (Iterable<g>) -> g? = highestResolution()
)

class c_2(val flashMode: ((Iterable<c.a.a.c_2>) -> c.a.a.c_2?)? = null)
