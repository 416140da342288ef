/*
 * Picks chart colors for signal level items (support, resistance, the two pivots and last price)
 * from theme attributes resolved once at construction. Line and name colors for any other item
 * type come from the supplied default customizer, while font color for non-support items comes
 * from the inherited DefaultPortfolioItemCustomizer.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart

import android.content.Context

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer
import com.fenvetro.dxmarket.client.ui.quote.details.DefaultPortfolioItemCustomizer
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

class SignalPortfolioCustomizer(
    context: Context,
    private val default: PortfolioItemCustomizer,
) : DefaultPortfolioItemCustomizer(context) {

    private val resistanceColor = context.getAttributeColor(R.attr.chart_signal_resistance_level)
    private val supportColor = context.getAttributeColor(R.attr.chart_signal_support_level)
    private val lastPriceColor = context.getAttributeColor(R.attr.chart_signal_signal_last_line)
    private val nameBubbleColor = context.getAttributeColor(R.attr.chart_signal_level_name_background)
    private val pivotColor = context.getAttributeColor(R.attr.chart_signal_pivot_level)

    /**
     * Support uses the name-bubble color and both pivots use the pivot color; every other type
     * takes its line color, so resistance gets resistanceColor and an unknown type gets the
     * default customizer's line color.
     */
    override fun getBubbleBackgroundColor(item: PortfolioItem): Int {
        return when (item.type) {
            PortfolioItem.ITEM_SIGNAL_SUPPORT -> {
                nameBubbleColor
            }
            PortfolioItem.ITEM_SIGNAL_PIVOT_ON_RESISTANCE, PortfolioItem.ITEM_SIGNAL_PIVOT_ON_SUPPORT -> {
                pivotColor
            }
            else -> getLineColor(item)
        }
    }

    /**
     * Only support items override the font color; every other type keeps the superclass rule.
     */
    override fun getDefaultFontColor(item: PortfolioItem): Int {
        return when (item.type) {
            PortfolioItem.ITEM_SIGNAL_SUPPORT -> supportColor
            else -> super.getDefaultFontColor(item)
        }
    }

    override fun getLineColor(item: PortfolioItem): Int {
        return when (item.type) {
            PortfolioItem.ITEM_SIGNAL_RESISTANCE -> resistanceColor
            PortfolioItem.ITEM_SIGNAL_LAST_PRICE -> lastPriceColor
            PortfolioItem.ITEM_SIGNAL_SUPPORT -> supportColor
            PortfolioItem.ITEM_SIGNAL_PIVOT_ON_RESISTANCE, PortfolioItem.ITEM_SIGNAL_PIVOT_ON_SUPPORT -> pivotColor
            else -> {
                default.getLineColor(item)
            }
        }
    }

    /**
     * Every item gets the same name-bubble color, whatever its type.
     */
    override fun getNameBubbleColor(item: PortfolioItem): Int {
        return nameBubbleColor
    }

    /**
     * Name colors follow the side of the level: a pivot on support uses supportColor and a pivot
     * on resistance uses resistanceColor, whereas getLineColor gives both pivots pivotColor.
     * Unknown types take the default customizer's line color.
     */
    override fun getNameColor(item: PortfolioItem): Int {
        return when (item.type) {
            PortfolioItem.ITEM_SIGNAL_RESISTANCE -> resistanceColor
            // Goes through getLineColor, which returns lastPriceColor for this type.
            PortfolioItem.ITEM_SIGNAL_LAST_PRICE -> getLineColor(item)
            PortfolioItem.ITEM_SIGNAL_PIVOT_ON_SUPPORT -> supportColor
            PortfolioItem.ITEM_SIGNAL_SUPPORT -> supportColor
            PortfolioItem.ITEM_SIGNAL_PIVOT_ON_RESISTANCE -> resistanceColor
            else -> {
                default.getLineColor(item)
            }
        }
    }
}
