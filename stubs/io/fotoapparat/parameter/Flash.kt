// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.parameter.Flash, the flash modes the
// stand-in camera offers.
package io.fotoapparat.parameter

/**
 * Lacks the library's On, Auto and AutoRedEye modes.
 */
sealed class Flash {
    object Off : Flash()

    object Torch : Flash()
}
