/*
 * Source of the quote list for one group, plus the action that opens a quote's conditions.
 */
package com.fenvetro.dxmarket.client.ui.conditions.quotes

import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.client.session.objects.Status

import io.reactivex.Observable

interface TradingConditionsQuotesModel {
    val quotes: Observable<Status<List<QuoteTO>>>
    fun showConditions(quoteTO: QuoteTO)
}
