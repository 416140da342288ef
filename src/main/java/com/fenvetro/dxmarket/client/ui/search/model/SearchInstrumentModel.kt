/*
 * Contract between the search screen and its logic: Data exposes a stream of result statuses and
 * accepts search text, while the outer interface adds going back, instrument selection, retry and
 * a favourites manager.
 */
package com.fenvetro.dxmarket.client.ui.search.model

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.util.FavoriteListManager
import io.reactivex.Observable

interface SearchInstrumentModel {
    val data: Data
    val watchlistManager: FavoriteListManager

    fun goBack()
    fun onInstrumentSelected(instrument: Instrument)
    fun retrySearch()

    interface Data {
        val dataStatusObservable: Observable<Status<SearchInstrumentResult>>
        fun searchForInstruments(text: String)
        fun retrySearch()
    }
}
