/*
 * Contract for one instrument's favorite flag: data exposes the instrument and its state as a
 * stream, and toggleFavoriteState flips it.
 */
package com.fenvetro.dxmarket.client.ui.favorites

import com.fenvetro.dxmarket.client.session.objects.Instrument
import io.reactivex.Observable

interface FavoritesModel {
    interface Data {
        val instrument: Instrument
        val favoriteStateObservable: Observable<Boolean>
    }

    val data: Data

    fun toggleFavoriteState()
}
