/*
 * Contract for a group-detail data source: rows come wrapped in Status on an Rx Observable, sort
 * options arrive on another Observable with a handler to apply them, and signal loading is
 * reported as a Flow.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.details

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.home.watchlist.WatchlistFilterHandler
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRow
import com.fenvetro.dxmarket.client.ui.home.watchlist.sort.QuoteSortType
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface QuoteGroupDetailDataModel {
    val quoteGroupDataObservable: Observable<Status<List<WatchListRow>>>
    val quoteSortingData: Observable<List<QuoteSortType>>
    val sortingHandler: WatchlistFilterHandler<QuoteSortType>
    /**
     * Unlike the other streams this is a coroutine Flow, so collecting it needs a coroutine scope.
     */
    val signalsLoaded: Flow<Boolean>

    fun openInstrument(instrument: Instrument)
    fun openSignal(instrument: Instrument, signalId: Long)
}
