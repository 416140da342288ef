/*
 * Keeps a local snapshot of favorites and sends every edit as a full replacement list through the
 * transport's watch-list action. The snapshot is refreshed only inside getFavoritesObservable, as
 * each watch-list notification passes through. Until that stream is subscribed and emits, edits
 * and isFavorite work from an empty list. Edits never touch currentFavorites themselves; the new
 * list arrives back through the watchlists stream.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.MiniChart
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toSymbolTO
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.functions.Consumer

public class FavoriteListManagerImpl(private val rxTransportApi: RxTransportApi) : FavoriteListManager {

    /**
     * Empty until the first watch-list notification; replaced wholesale, never mutated, on each
     * one.
     */
    private var currentFavorites: List<InstrumentTO> = listOf()
    private val actions: RxActions = rxTransportApi.actions

    override fun getCurrentFavorites(): List<InstrumentTO> {
        return currentFavorites
    }

    /**
     * Does nothing when no favorite has this symbol; otherwise removes the first match and sends
     * the remaining list.
     */
    override fun deleteItem(symbol: String) {
        getCurrentFavorites()
            .find { it.symbol == symbol }
            ?.also { toDelete ->
                val list = getCurrentFavorites().toMutableList()
                list.remove(toDelete)
                actions.modifyWatchListAction(
                    list
                )
            }
    }

    override fun isFavorite(instrument: Instrument): Boolean {
        return currentFavorites.isNotEmpty() && currentFavorites.any { it.symbol == instrument.symbol }
    }

    override fun replaceAll(instrumentList: List<InstrumentTO>) {
        actions.modifyWatchListAction(instrumentList)
    }

    override fun insertItem(instrument: InstrumentTO) {
        val tempList = getCurrentFavorites() + instrument
        actions.modifyWatchListAction(
            tempList
        )
    }

    override fun getFavoritesObservable(): Observable<List<SymbolTO>> {
        return rxTransportApi.watchlists
            .doOnEach(Consumer<Notification<List<MiniChart>>?> {
                // Error and completion notifications carry no value, so the snapshot is reset to
                // empty then.
                currentFavorites = it.value?.map { chart -> chart.quote.instrument.toInstrumentTO() } ?: listOf()
            })
            .flatMapSingle {
                Observable.fromIterable(it).map { chart ->
                    chart.quote.instrument.toInstrumentTO().toSymbolTO()
                }.toList()
            }.distinctUntilChanged()
    }
}
