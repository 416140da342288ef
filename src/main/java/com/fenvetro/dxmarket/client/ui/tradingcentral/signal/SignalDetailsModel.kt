/*
 * Describes what a signal details screen reads and calls. Signal data, alert and favorite state
 * arrive as RxJava Observables. Notification loading state and one-off UI events arrive as
 * coroutine Flows. User actions go back through the plain methods.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel
import com.fenvetro.dxmarket.client.ui.chart.BaseChartModel
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface SignalDetailsModel {
    val signalData: Observable<SignalDetailsData>
    val chartModel: BaseChartModel

    val alertsBellModel: AlertsBellModel
    val alertsExist: Observable<String>
    val alertClicks: Observable<Unit>

    val ctaModel: SignalDetailsCtaModel
    val notificationLoadingState: Flow<Boolean>

    val uiEvents: Flow<UiEvent>

    fun stopUpdates()

    fun toggleNotifications(enable: Boolean)
    fun isNotificationsFeatureEnabled(): Boolean
    fun openSignalsList()

    fun toggleFavoriteState()
    fun onAlert()

    fun isFavorite(): Observable<Boolean>

    fun onAccountChange(account: ChangePlatform.AccountToSwitch)

    /**
     * One-off commands for the view: show or hide a fullscreen indication, or open an account
     * switcher that lists the accounts and marks the current one.
     */
    interface UiEvent {
        object ShowFullscreenIndication : UiEvent
        object HideFullscreenIndication : UiEvent
        class ShowAccountSwitcher(
            val accounts: List<CrmAccountResult>,
            val current: CrmAccountResult
        ) : UiEvent
    }
}
