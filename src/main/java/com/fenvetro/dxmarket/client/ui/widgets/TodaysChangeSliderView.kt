/*
 * Draws a thin scale line along the bottom edge and a slider marker placed where the close value
 * falls between the low and the high. Assigning ohlc triggers a redraw, and Ohlc.Empty draws
 * nothing. calcSliderX works out the marker's left edge and mirrors it for right-to-left layouts.
 */
package com.fenvetro.dxmarket.client.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R
import kotlin.jvm.JvmOverloads

class TodaysChangeSliderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val linePaint = Paint().apply {
        color = context.getAttributeColor(R.attr.low_high_scale_color)
        style = Paint.Style.FILL
    }

    private val lineRect = Rect()
    private val lineHeight = with(UIUtils) { 2.dp(context) }

    private val slider: Drawable = ContextCompat.getDrawable(context, R.drawable.todays_change_slider)!!
    private val sliderSize = with(UIUtils) { 10.dp(context) }
    private val sliderPadding = with(UIUtils) { 2.dp(context) }

    var ohlc: Ohlc = Ohlc.Empty
        set(value) {
            field = value
            invalidate()
        }

    init {
        if (isInEditMode) {
            // Sample values so the editor preview shows a marker, since Empty draws nothing.
            ohlc = Ohlc(0.0, 100.0, 0.0, 60.0)
        }
    }

    private fun calcSliderX(): Float {
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val diff = width - sliderSize
        // Equal high and low would divide by zero below, so the marker is centered instead.
        return if (ohlc.high == ohlc.low) {
            width / 2.0 - sliderSize / 2.0
        } else {
            val position = (ohlc.close - ohlc.low) * width / (ohlc.high - ohlc.low)
            // Equivalent to the close fraction times (width - sliderSize), which keeps the marker
            // inside the view. With width 200 and size 20, a close at low gives 0, at the midpoint
            // 90, and at high 180.
            val slidePoint = position + (1.0 - diff.toDouble() / width) * (width / 2.0 - position) - sliderSize / 2.0
            // Mirrors the position so that low sits at the right edge.
            if (rtl) (diff - slidePoint) else slidePoint
        }.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        if (ohlc == Ohlc.Empty) {
            return
        }

        // The drawable is sliderSize wide and sliderPadding shorter than that, anchored at the top
        // edge.
        calcSliderX().let { sliderX ->
            slider.setBounds(
                sliderX.toInt(),
                0,
                (sliderX + sliderSize).toInt(),
                sliderSize - sliderPadding
            )
            slider.draw(canvas)
        }

        // The line is inset by half a slider width on each side, so its ends line up with the
        // marker's center at the low and high extremes.
        lineRect.set(sliderSize / 2, height - lineHeight, width - (sliderSize / 2f).toInt(), height)
        canvas.drawRect(lineRect, linePaint)
    }
}
