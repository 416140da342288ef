/*
 * Defines the contract for the summary screen's signal model. It exposes signal details and
 * one-off UI events as flows, takes signal and account-switch requests, and lets the caller stop
 * updates.
 */
package com.fenvetro.dxmarket.client.ui.summary.signal

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.session.objects.Instrument

import kotlinx.coroutines.flow.Flow

interface InstrumentSummarySignalModel {

    val signalDetails: Flow<SummarySignalData>

    val uiEvents: Flow<UiEvent>

    fun openSignalDetails(instrument: Instrument)

    fun onAccountChange(account: ChangePlatform.AccountToSwitch)

    fun stopUpdates()

    /**
     * UiEvent is a plain interface rather than a sealed one, so an exhaustive when over it needs
     * an else branch.
     */
    interface UiEvent {
        object ShowFullscreenIndication : UiEvent

        object HideFullscreenIndication : UiEvent

        // Carries the accounts to offer together with the current account.
        class ShowAccountSwitcher(val accounts: List<CrmAccountResult>, val current: CrmAccountResult) : UiEvent
    }
}
