/*
 * Builds the quote stream for a single instrument group from the transport API. When a quote is
 * chosen, it opens instrument details through the presenter.
 */
package com.fenvetro.dxmarket.client.ui.conditions.quotes

import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.ui.navigation.quotes.QuotesPresenter

import io.reactivex.Observable

class TradingConditionsQuotesModelImpl(
    group: InstrumentGroupNodeTO,
    api: RxTransportApi,
    private val presenter: QuotesPresenter
) : TradingConditionsQuotesModel {

    override val quotes: Observable<Status<List<QuoteTO>>>

    init {
        // Set up once per model instance. Each status from getQuoteGroupContent is converted to
        // carry the group's quote list.
        quotes = api.getQuoteGroupContent(group).map(::mapQuotesStatus)
    }

    override fun showConditions(quoteTO: QuoteTO) {
        // Converts the quote's instrument with toInstrument before handing it to the presenter.
        presenter.openInstrumentDetails(quoteTO.instrument.toInstrument())
    }

    private companion object {

        private fun mapQuotesStatus(it: Status<InstrumentGroupContentResponseTO>): Status<List<QuoteTO>> =
            it.map(::extractQuotes)

        /**
         * Copies the group's quotes into a list typed as QuoteTO.
         */
        private fun extractQuotes(groupsResponse: InstrumentGroupContentResponseTO): List<QuoteTO> =
            groupsResponse.quoteGroup.quotes.toList() as List<QuoteTO>

    }
}
