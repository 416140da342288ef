/*
 * Declares favorites-list operations: a synchronous list snapshot, a membership check for an
 * Instrument, single and bulk edits, and an Observable of SymbolTO lists for subscribers.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.client.session.objects.Instrument
import io.reactivex.Observable

interface FavoriteListManager {
    fun getCurrentFavorites(): List<InstrumentTO>
    fun deleteItem(symbol: String)
    fun isFavorite(instrument: Instrument): Boolean
    fun replaceAll(instrumentList: List<InstrumentTO>)
    fun insertItem(instrument: InstrumentTO)
    fun getFavoritesObservable(): Observable<List<SymbolTO>>
}
