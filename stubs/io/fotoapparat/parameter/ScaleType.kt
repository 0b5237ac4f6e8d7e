// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.parameter.ScaleType.
package io.fotoapparat.parameter

/**
 * Lacks the library's CenterInside.
 */
sealed class ScaleType {
    object CenterCrop : ScaleType()
}
