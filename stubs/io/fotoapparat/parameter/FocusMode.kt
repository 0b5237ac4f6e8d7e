// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.parameter.FocusMode, the focus modes the
// stand-in camera offers.
package io.fotoapparat.parameter

/**
 * Lacks the library's Infinity, Macro, ContinuousFocusVideo and Edof modes.
 */
sealed class FocusMode {
    object Auto : FocusMode()

    object ContinuousFocusPicture : FocusMode()

    object Fixed : FocusMode()
}
