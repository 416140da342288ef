/*
 * Callback a quote row uses to report that a quote was tapped.
 */
package com.fenvetro.dxmarket.client.ui.conditions.quotes

import com.fenvetro.dxmarket.api.QuoteTO

interface TradingConditionsQuotesController {
    fun showConditions(quoteTO: QuoteTO)
}
