/*
 * Builds the analyst screen's model from a base web page model and a signal restriction model.
 * Restriction events become account-switcher events built from the user data. They are merged with
 * events that this class emits itself around an account switch. The page URL is held back until
 * the restriction model produces its first non-null state. onAccountSwitch shows a fullscreen
 * indication, asks ChangePlatform to switch, and hides the indication in the switch's completion
 * callback.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview

import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import io.reactivex.Observable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asObservable

@OptIn(ExperimentalCoroutinesApi::class)
class AnalystModelImpl(
    private val appDataProvider: AppDataProvider,
    private val baseWebModel: WebPageModel,
    private val changePlatform: ChangePlatform,
    private val signalRestrictionModel: SignalRestrictionModel
) : AnalystModel {

    /**
     * The account list and selection are read from appDataProvider as each event arrives, not when
     * this flow is built.
     */
    private val restrictionUiEvents = signalRestrictionModel.uiEvents.map { event: SignalRestrictionModel.Event ->
        when (event) {
            SignalRestrictionModel.Event.ShowAccountSwitcher -> AnalystModel.UiEvent.ShowAccountSwitcher(
                accounts = appDataProvider.user.userData.userAccounts,
                current = appDataProvider.user.userData.selectedAccount
            )
        }
    }

    /**
     * With no replay, events emitted while nothing collects are lost. The single buffer slot lets
     * tryEmit succeed without suspending, but tryEmit drops the event and returns false while that
     * slot is full.
     */
    private val analystViewUiEvents = MutableSharedFlow<AnalystModel.UiEvent>(replay = 0, extraBufferCapacity = 1)

    /**
     * flattenMerge collects both sources concurrently, so their events interleave in the order
     * they arrive.
     */
    override val uiEvents: Flow<AnalystModel.UiEvent> = flowOf(
        restrictionUiEvents,
        analystViewUiEvents
    ).flattenMerge()

    override val webModel: WebPageModel = object : WebPageModel {
        override val tab: BottomBarController.Tab get() = baseWebModel.tab
        override val title: String get() = baseWebModel.title

        // The page URL is loaded only once the first restriction state is known
        override val url: Observable<Status<String>>
            get() = signalRestrictionModel.signalRestrictionViewModel.filterNotNull().take(1)
                .asObservable().flatMap { baseWebModel.url }

        override val urlTracker: UrlTracker get() = baseWebModel.urlTracker
        override fun startFileChooser() = baseWebModel.startFileChooser()
    }

    override val signalRestrictionViewModel: Flow<SignalRestrictionViewModel>
        get() = signalRestrictionModel.signalRestrictionViewModel.filterNotNull()

    override fun onAccountSwitch(accountToSwitch: ChangePlatform.AccountToSwitch) {
        // Picking the account that is already selected does nothing: no indication is shown and no
        // switch starts.
        if (appDataProvider.user.userData.selectedAccount.id != accountToSwitch.accountId) {
            analystViewUiEvents.tryEmit(AnalystModel.UiEvent.ShowFullscreenIndication)
            changePlatform.onChangePlatformClicked(accountToSwitch) {
                analystViewUiEvents.tryEmit(AnalystModel.UiEvent.HideFullscreenIndication)
            }
        }
    }
}
