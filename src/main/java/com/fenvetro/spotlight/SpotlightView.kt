package com.fenvetro.spotlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.FrameLayout

/**
 * Full-size layer of a [Spotlight]: fills itself with [backgroundColor], cuts the current
 * target's anchor shapes out of it (grown by [value], 0 to 1) and holds the target's overlay view
 * as its child, drawn on top.
 */
internal class SpotlightView(context: Context, private val backgroundColor: Int) : FrameLayout(context) {

    var target: Target? = null
        set(value) {
            field = value
            invalidate()
        }

    var value: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val point = PointF()

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The holes clear pixels of an offscreen layer only, not what lies beneath this view.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(backgroundColor)
        target?.anchors?.forEach { anchor ->
            anchor.shape.draw(canvas, anchor.center(this, point), value, holePaint)
        }
        canvas.restoreToCount(saveCount)
    }
}
