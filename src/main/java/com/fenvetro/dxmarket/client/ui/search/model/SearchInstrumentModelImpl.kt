/*
 * Implements the search model purely by delegation: going back and selecting an instrument call
 * the lambdas given at construction, and retry is forwarded to the Data object, so the model keeps
 * no state of its own.
 */
package com.fenvetro.dxmarket.client.ui.search.model

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.util.FavoriteListManager

class SearchInstrumentModelImpl (
    override val watchlistManager: FavoriteListManager,
    override val data: SearchInstrumentModel.Data,
    private val goBackAction: () -> Unit,
    private val instrumentSelected: (Instrument) -> Unit
) : SearchInstrumentModel {

    override fun goBack() {
        goBackAction()
    }
    override fun onInstrumentSelected(instrument: Instrument) {
        instrumentSelected(instrument)
    }
    override fun retrySearch() {
        data.retrySearch()
    }
}
