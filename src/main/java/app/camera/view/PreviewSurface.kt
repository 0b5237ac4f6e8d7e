package app.camera.view

import android.graphics.SurfaceTexture

internal sealed class PreviewSurface {
    data class Texture(val surfaceTexture: SurfaceTexture) : PreviewSurface()

    // Surface variant that never holds a surface holder; all instances are equal
    class Surface protected constructor() : PreviewSurface() {
        override fun equals(other: Any?): Boolean = other is Surface

        /**
         * Constant hash keeps hashCode consistent with equals, since every Surface equals every
         * other.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "Surface(surfaceHolder=null)"
    }
}
