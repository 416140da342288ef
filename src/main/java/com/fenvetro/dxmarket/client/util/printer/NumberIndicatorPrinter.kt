/*
 * Colours a formatted number by its sign. The wrapped NumberPrinter produces the text, which by
 * default carries an explicit sign. A foreground colour span over the whole text marks it as
 * positive, negative or zero using theme colours. The formatter, default-value and affix-position
 * setters pass straight to the wrapped printer, so they change the text but never the colouring.
 * The colour is picked from the raw value, so a NaN, which the default wrapper prints as its
 * default string, gets the zero colour.
 */
package com.fenvetro.dxmarket.client.util.printer

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R
import java.text.NumberFormat

class NumberIndicatorPrinter @JvmOverloads constructor(
    context: Context,
    @ColorInt private val positiveColor: Int = context.getAttributeColor(R.attr.text_positive_color),
    @ColorInt private val negativeColor: Int = context.getAttributeColor(R.attr.text_negative_color),
    @ColorInt private val zeroColor: Int = context.getAttributeColor(R.attr.text_secondary_color),
    private val wrapped: NumberPrinter = NumberPrinterImpl(CommonFormatters.getNumberFormatterWithSign())
) : NumberPrinter {

    /**
     * NaN fails both comparisons and gets zeroColor, and so does -0.0, because -0.0 < 0 is false;
     * an infinity gets the positive or negative colour.
     */
    private fun createValueSpan(value: Double): ForegroundColorSpan {
        return ForegroundColorSpan(when {
            value > 0 -> positiveColor
            value < 0 -> negativeColor
            else -> zeroColor
        })
    }

    /**
     * Passes -1, the same value as PRECISION_UNDEFINED, so a NumberPrinterImpl wrapper keeps its
     * formatter's current fraction digits.
     */
    override fun print(value: Double): CharSequence =
        print(value, -1, "")

    override fun print(value: Double, affix: String): CharSequence =
        print(value, -1, affix)

    override fun print(value: Double, precision: Int, affix: String): CharSequence {
        val text = wrapped.print(value, precision, affix)
        val spannableString = SpannableStringBuilder(text)
        // With INCLUSIVE_EXCLUSIVE, text later inserted at the start takes the colour, but text
        // appended at the end does not.
        spannableString.setSpan(createValueSpan(value), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun setFormatter(numberFormat: NumberFormat) =
            wrapped.setFormatter(numberFormat)

    override fun setDefaultValue(defaultValue: String) =
            wrapped.setDefaultValue(defaultValue)

    override fun setAffixSymbolPosition(position: Int) =
            wrapped.setAffixSymbolPosition(position)
}
