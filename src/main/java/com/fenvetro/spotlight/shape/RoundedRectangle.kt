/*
 * Draws a rounded rectangle centred on the given point and scaled by value, and reads its size
 * through overridable getters so that a subclass can supply a size taken at draw time.
 */
package com.fenvetro.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

/** A rectangle of fixed size with rounded corners of [radius]. */
open class RoundedRectangle(
    private val height: Float,
    private val width: Float,
    private val radius: Float,
) : Shape {

    private val rect = RectF()

    protected open fun height(): Float = height

    protected open fun width(): Float = width

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        // For example, width 200 and value 0.5 give halfWidth 50, so the rectangle is 100 wide,
        // while the corner radius stays unscaled.
        val halfWidth = width() / 2 * value
        val halfHeight = height() / 2 * value
        rect.set(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth, point.y + halfHeight)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
