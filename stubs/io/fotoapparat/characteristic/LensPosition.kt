// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.characteristic.LensPosition.
package io.fotoapparat.characteristic

/**
 * Lacks the library's External lens.
 */
sealed class LensPosition {
    object Back : LensPosition() {
        override fun toString() = "back"
    }

    object Front : LensPosition() {
        override fun toString() = "front"
    }
}
