/*
 * Fills signal detail text views from theme attributes and string resources. The colors and the
 * dash placeholder are resolved once, when the helper is built from the given Context, and are
 * then reused by every update call.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart

import android.content.Context
import android.widget.TextView

import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalValidityTypeEnum
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

class SignalDetailsResourceHelper(private val context: Context) {

    private val positiveColor = context.getAttributeColor(R.attr.text_positive_color)
    private val negativeColor = context.getAttributeColor(R.attr.text_negative_color)
    private val neutralColor = context.getAttributeColor(R.attr.text_secondary_color)
    private val baseColor = context.getAttributeColor(R.attr.text_main_color)
    private val noData = context.getText(R.string.dash)

    /**
     * A null value shows the dash in the neutral color; any non-null string, even an empty one, is
     * shown as-is in the main text color.
     */
    fun updateAttachedOrders(view: TextView, value: String?) {
        view.text = value ?: noData
        view.setTextColor(if (value == null) neutralColor else baseColor)
    }

    fun updateSignalType(signalTypeView: TextView, type: TradingCentralSignalTypeEnum) {
        // Only BUY counts as buy; any other type value shows the sell label in the negative color.
        val isBuy = type == TradingCentralSignalTypeEnum.BUY
        signalTypeView.setText(if (isBuy) R.string.buy_capital else R.string.sell_capital)
        signalTypeView.setTextColor(if (isBuy) positiveColor else negativeColor)
    }

    /**
     * Returns the text of a string resource. Every type except DAILY maps to the dash.
     */
    fun validityTypeAsString(type: TradingCentralSignalValidityTypeEnum): CharSequence {
        return context.getText(if (type == TradingCentralSignalValidityTypeEnum.DAILY) {
            R.string.signal_details_type_daily
        } else {
            R.string.dash
        })
    }
}
