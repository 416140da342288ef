package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalRestrictionType
import io.reactivex.Observable

class SignalDataModel(
    signalTrigger: Observable<List<String>>,
    requestSignalsForInstruments: (List<String>) -> Unit,
    private val signalsProvider: Observable<List<SignalTO>>,
    private val openSignalDetails: (Instrument) -> Unit,
    private val appDataProvider: AppDataProvider
) {

    /**
     * distinct drops any list equal to one seen before, so each new list triggers one request.
     * switchMap disposes the earlier signal subscription when a new list arrives.
     */
    val signals: Observable<List<SignalTO>> = signalTrigger
        .distinct()
        .doOnNext(requestSignalsForInstruments)
        .switchMap { signalsProvider }
        .startWith(emptyList<SignalTO>())

    /**
     * Recomputed from the current user state on every read.
     */
    val restrictionType: SignalRestrictionType
        get() = SignalRestrictionType.fromUser(appDataProvider.authorizedUserState)

    fun openSignal(instrument: Instrument) {
        openSignalDetails(instrument)
    }
}
