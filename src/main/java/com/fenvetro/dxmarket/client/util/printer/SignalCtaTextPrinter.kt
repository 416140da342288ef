/*
 * Builds the call-to-action text for a signal. The side label from the constructor's string
 * resource and the formatted price are inserted into a template string. The price text is then
 * coloured by the direction code, and the whole text gets the default font. The side label and
 * theme colours are resolved once, when the printer is created, so a later theme or locale change
 * needs a new instance.
 */
package com.fenvetro.dxmarket.client.util.printer

import android.content.Context
import android.text.SpannableString
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.fenvetro.dxmarket.client.ui.misc.Fonts
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper
import com.fenvetro.dxmarket.client.util.asDecimalString
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

class SignalCtaTextPrinter(
    private val context: Context,
    @StringRes private val sideTextId: Int
) : Printer<SignalCtaTextPrinter.Price> {

    private val sideText = context.getString(sideTextId)
    @ColorInt private val positiveColor = context.getAttributeColor(R.attr.text_positive_color)
    @ColorInt private val negativeColor = context.getAttributeColor(R.attr.text_negative_color)
    @ColorInt private val neutralColor = context.getAttributeColor(R.attr.text_main_color)

    override fun print(data: Price): CharSequence {
        val formattedPrice = data.getPriceValue().asDecimalString()
        // Direction 1 selects the positive colour and 2 the negative colour; any other code,
        // including 0, falls back to the main text colour.
        val priceColor = when (data.getDirection()) {
            1 -> positiveColor
            2 -> negativeColor
            else -> neutralColor
        }
        // The price is located by its text rather than by a position, so the template output must
        // contain the string exactly as asDecimalString produced it.
        return SpannableHelper.forSource(SpannableString(context.getString(R.string.signal_details_cta_template, sideText, formattedPrice)))
            .setTextColor(formattedPrice, priceColor)
            .setFont(Fonts.getDefaultFont(context))
            .result
    }

    interface Price {
        fun getPriceValue(): Int
        fun getDirection(): Int
    }
}
