// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.parameter.FpsRange (in fps * 1000).
package io.fotoapparat.parameter

/**
 * A plain class, so == compares identity, unlike the library's data class.
 */
class FpsRange(val min: Int, val max: Int)
