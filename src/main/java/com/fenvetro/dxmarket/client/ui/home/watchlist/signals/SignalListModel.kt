/*
 * Describes what the signal list screen needs: category names with a selectable index, a stream of
 * list states, and one-off UI events. It also lists the user actions the screen forwards back:
 * open a signal, toggle notifications, toggle a favorite, upgrade, and switch account.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalItemData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface SignalListModel {

    val availableCategories: List<String>
    /**
     * An index into availableCategories. Setting it filters the list that signalListObservable
     * emits.
     */
    var selectedCategory: Int

    fun signalListObservable(): Observable<Status<SignalListUiData>>

    val uiEvents: Flow<UiEvent>

    fun onOpenSignal(instrument: Instrument)

    /**
     * enable is the switch's new checked state, and position is the row's adapter position at the
     * time of the toggle.
     */
    fun onEnabledNotifications(instrument: Instrument, position: Int, enable: Boolean)

    fun onAddToFavorites(instrument: Instrument, isFavourite: Boolean)

    fun close()

    /**
     * One emission of the screen state: the category-filtered rows plus the watch-list type, the
     * active group name, and the restriction info that goes with them.
     */
    data class SignalListUiData(
        val data: List<SignalItemData>,
        val watchListItemType: WatchListItemType,
        val group: String,
        val restrictionType: SignalRestrictionType,
        val signalRestrictionViewModel: SignalRestrictionViewModel?
    )

    fun upgradeToReal()

    fun onAccountChange(account: ChangePlatform.AccountToSwitch)

    /**
     * Events for the screen to show once, separate from the list state: an account picker, and
     * showing or hiding a full-screen indication during an account switch.
     */
    sealed interface UiEvent {
        class ShowAccountSwitcher(val accounts: List<CrmAccountResult>, val current: CrmAccountResult): UiEvent
        object ShowFullscreenIndication : UiEvent
        object HideFullscreenIndication : UiEvent
    }
}
