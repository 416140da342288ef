package com.fenvetro.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * Draws [shape] with a border of [strokeWidth] in [strokeColor] around it: the border is drawn
 * first, centred on the outline at twice the width, and the hole then clears its inner half.
 */
class AddStroke(
    private val shape: Shape,
    private val strokeWidth: Float,
    private val strokeColor: Int,
) : Shape {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = strokeColor
        strokeWidth = this@AddStroke.strokeWidth * 2
    }

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        shape.draw(canvas, point, value, strokePaint)
        shape.draw(canvas, point, value, paint)
    }
}
