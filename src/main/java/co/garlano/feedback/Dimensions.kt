/*
 * Extension properties that convert dp values to pixels through DimensionUtils.
 */
package co.garlano.feedback

import app.feedback.DimensionUtils

/** Density-independent pixels to pixels. */
val Float.dp: Float get() = DimensionUtils.dpToPx(this)

val Int.dp: Int get() = DimensionUtils.dpToPx(this)
