/*
 * Declares what the analyst web screen reads from its model: a web page model, a stream of one-off
 * UI events, and a stream of restriction states, plus a callback for when the user picks an
 * account.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import kotlinx.coroutines.flow.Flow

interface AnalystModel {
    val webModel: WebPageModel
    val uiEvents: Flow<UiEvent>

    val signalRestrictionViewModel: Flow<SignalRestrictionViewModel>

    fun onAccountSwitch(accountToSwitch: ChangePlatform.AccountToSwitch)

    /**
     * ShowAccountSwitcher carries the account list and the current account, so the selector can
     * mark which one is already selected.
     */
    sealed interface UiEvent {
        object ShowFullscreenIndication : UiEvent
        object HideFullscreenIndication : UiEvent

        class ShowAccountSwitcher(
            val accounts: List<CrmAccountResult>,
            val current: CrmAccountResult
        ) : UiEvent
    }
}
