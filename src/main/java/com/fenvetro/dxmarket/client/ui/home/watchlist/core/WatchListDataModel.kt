/*
 * Declares what the watch list screen reads from its model: a status-wrapped stream of rows of
 * type T, a flow telling whether signals are present, preference-backed settings such as the item
 * type and card layout, and the actions for opening an instrument or a signal and continuing
 * registration.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalRestrictionType
import com.fenvetro.dxmarket.client.util.LogoFileLoader
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * Represents a data model for the "Watch List" screen.
 */
interface WatchListDataModel<T> {

    val dataObservable: Observable<Status<List<T>>>

    /**
     * Adapted [signalDataModel] status as flow.
     */
    val signalLoaded: Flow<Boolean>

    val currentHomeScreenWatchListType: WatchListItemType

    val restrictionType: SignalRestrictionType

    val useNewCardLayout: Boolean

    /** @see ApplicationPreferences.getHomeScreenWatchListTypeObservable */
    fun watchlistTypeObservable(): Observable<WatchListItemType>

    fun openInstrument(instrument: Instrument)

    fun openSignal(instrument: Instrument)

    fun continueRegistration()

    val logoFileLoader: LogoFileLoader
}
