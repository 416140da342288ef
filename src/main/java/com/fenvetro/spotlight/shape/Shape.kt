package com.fenvetro.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/** The outline of a hole in the spotlight's dimmed background. */
interface Shape {

    /**
     * Draws the shape centred on [point] with [paint]; [value] runs from 0 to 1 while the target
     * opens, and the shape grows with it.
     */
    fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint)
}
