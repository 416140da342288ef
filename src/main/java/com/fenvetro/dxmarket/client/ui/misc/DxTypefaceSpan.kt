package com.fenvetro.dxmarket.client.ui.misc

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Custom TypefaceSpan that applies the given typeface and fakes
 * the bold or italic style of the current paint that the typeface lacks.
 *
 * @param family The font family for this typeface
 * @param newType The typeface to apply
 */
class DxTypefaceSpan(
    family: String?,
    private val newType: Typeface
) : TypefaceSpan(family) {
    /**
     * Drawing and measuring apply the same typeface, so measured widths match what is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            // A paint with no typeface counts as plain style (0).
            val oldStyle: Int = paint.typeface?.style ?: 0
            // These are styles the old paint had that tf lacks. Example: old BOLD_ITALIC (3) and
            // tf BOLD (1) give 3 and ~1 = 2, so only italic is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                // A negative skew slants the glyphs to imitate italic.
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
