/*
 * Draws five concentric rings that fade outward, with small coloured circles and rounded diamonds
 * placed on the inner four. The centre and ring offset come from XML attributes, and a centre
 * coordinate left at zero is replaced by the view's midpoint in onSizeChanged. onDraw walks the
 * rings in order and takes planets from the shared list in sequence, so the list order decides
 * which ring each planet sits on.
 */
package co.garlano.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withRotation
import co.garlano.R
import co.garlano.feedback.dp
import kotlin.math.cos
import kotlin.math.sin

class GalaxyView(context: Context, attrs: AttributeSet?): View(context, attrs, 0) {
    private var centerX = 0f
    private var centerY = 0f
    private var ringOffset = 0f
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = haloColor
        }
    }
    private val planetPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val planetRect = RectF()

    companion object {
        // Ring n, counted from 0, has radius 33 dp times (n + 1) plus ringOffset, so with no
        // offset the radii are 33, 66, 99, 132 and 165 dp.
        private val ringRadius = 33f.dp
        @JvmField val haloColor = "#99D2CDF0".toColorInt()
        private val planets = arrayListOf(
            Planet(Color.parseColor("#FFD099"), 19f.dp, isSquare = true, degree = -30),
            Planet(Color.parseColor("#EEA8C1"), 12f.dp, isSquare = true, degree = 135),
            Planet(Color.parseColor("#B7EECA"), 14f.dp, isSquare = false, degree = -155),
            Planet(Color.parseColor("#ADD7F5"), 11f.dp, isSquare = false, degree = 35),
            Planet(Color.parseColor("#D2CDF0"), 9f.dp, isSquare = true, degree = 170),
            Planet(Color.parseColor("#D2CDF0"), 9f.dp, isSquare = true, degree = -45),
        )
    }

    init {
        attrs?.let {
            // Reads by raw index: 0 is the ring offset, and 1 and 2 are the centre coordinates.
            // All three default to 0 when absent.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalaxyView, 0, 0)
            centerX = typedArray.getDimension(1, 0f)
            centerY = typedArray.getDimension(2, 0f)
            ringOffset = typedArray.getDimension(0, 0f)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Reset on every frame because each ring lowers alpha by 63, giving 255, 192, 129, 66 and
        // 3; without the reset the value would keep falling across redraws.
        paint.alpha = 255
        var lastColorIndex = 0
        repeat(5) { ringNumber ->
            val currentRingRadius = ringRadius * (ringNumber + 1) + ringOffset
            canvas.drawCircle(centerX, centerY, currentRingRadius, paint)
            paint.alpha -= 63
            // Two, two, one, one and zero planets per ring use each of the six planets entries
            // exactly once per draw.
            val planetsOnRing = when {
                ringNumber < 2 -> 2
                ringNumber < 4 -> 1
                else -> 0
            }
            repeat(planetsOnRing) {
                val planet = planets[lastColorIndex]
                planetPaint.color = planet.colorInt

                if (planet.isSquare) {
                    // Squares are drawn on a canvas rotated by -45°, so their position is computed 45° back
                    val x = currentRingRadius * cos((planet.degree - 45).degreesToRadians())
                    val y = currentRingRadius * sin((planet.degree - 45).degreesToRadians())
                    val rectLeft = centerX + x
                    // Screen y grows downward, so subtracting y makes positive degrees run
                    // counterclockwise.
                    val rectTop = centerY - y
                    val rectRight = rectLeft + planet.size / 2
                    val rectBottom = rectTop + planet.size / 2
                    // The rectangle is centred on the computed point, with sides equal to
                    // planet.size. For example, degree -30 is placed at -75 and the rotation
                    // carries it back to -30, where it is drawn as a diamond.
                    planetRect.set(rectLeft - planet.size / 2, rectTop - planet.size / 2, rectRight, rectBottom)
                    canvas.withRotation(-45f, centerX, centerY) {
                        drawRoundRect(planetRect, 4f.dp, 4f.dp, planetPaint)
                    }
                } else {
                    val x = currentRingRadius * cos(planet.degree.degreesToRadians())
                    val y = currentRingRadius * sin(planet.degree.degreesToRadians())
                    canvas.drawCircle(centerX + x, centerY - y, planet.size / 2, planetPaint)
                }
                lastColorIndex++
                if (lastColorIndex >= planets.size) lastColorIndex = 0
            }
        }
    }

    private fun Int.degreesToRadians(): Float {
        return Math.toRadians(this.toDouble()).toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // An explicit 0 from XML is treated the same as unset and moved to the midpoint.
        if (centerX == 0f) centerX = w / 2f
        if (centerY == 0f) centerY = h / 2f
    }

    private data class Planet(val colorInt: Int, val size: Float, val isSquare: Boolean, val degree: Int)

}
