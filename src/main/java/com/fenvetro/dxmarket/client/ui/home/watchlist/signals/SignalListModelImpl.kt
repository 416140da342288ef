/*
 * Builds the signal list state by combining several live sources: enabled-notification settings,
 * the full signals response, a "saving notifications" flag, and the favorites list. It combines
 * these with the watch-list type, the selected category and the restriction view model. Any change
 * in any source rebuilds the rows and refilters them by category. User actions feed back into
 * these sources. Toggling a notification updates the saving flag and the repository. Favorite
 * clicks update the favorites manager. Selecting a category pushes onto groupedBy, and each of
 * these triggers a new emission. Restriction events and account-switch indication events are
 * merged into a single uiEvents flow.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListResponseTO
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.category.SignalCategoryLog
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import com.fenvetro.dxmarket.client.ui.notifications.EnabledSignalsRepository
import com.fenvetro.dxmarket.client.ui.notifications.NotificationItem
import com.fenvetro.dxmarket.client.ui.notifications.NotificationsItemsList
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalItemData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.getSlData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.getTPData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import com.fenvetro.dxmarket.client.updates.rx.doOnFirst
import com.fenvetro.dxmarket.client.util.FavoriteListManager
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl
import com.fenvetro.dxmarket.client.util.asDecimalString
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.log.LandabexLogger

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.text.DateFormat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asObservable
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListModel.SignalListUiData
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListModel.UiEvent

private const val CATEGORY_ALL_ID = "All"

class SignalListModelImpl(
    private val appDataProvider: AppDataProvider,
    private val applicationPreferences: ApplicationPreferences,
    private val enabledSignalsRepository: EnabledSignalsRepository,
    private val signalListNavigator: SignalListNavigator,
    categoryIds: List<String>,
    private val categoryAllName: String,
    private val signalRestrictionModel: SignalRestrictionModel,
    private val changePlatform: ChangePlatform
) : SignalListModel {

    /**
     * Formats each signal's production time, which is converted to milliseconds first, into the
     * row's date text.
     */
    private val dateFormat: DateFormat = CommonFormatters.SIMPLE_DATE_FORMAT

    /**
     * Starts on the title-cased first id, or on an empty string when there are no ids; later
     * selections push the title-cased form from availableCategoriesIds.
     */
    private val groupedBy: BehaviorSubject<String> = BehaviorSubject.createDefault(categoryBeautify(categoryIds.firstOrNull().orEmpty()))

    /**
     * Title-cased ids, in the same order as categoryIds. For example, "FOREX" becomes "Forex" and
     * "ALL" becomes "All". The "All" form is what dataByCategory compares against.
     */
    private val availableCategoriesIds: List<String> =
        categoryIds.map { categoryBeautify(it) }

    private val savingNotificationStateListFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Same order and length as availableCategoriesIds, so an index chosen from these labels
     * selects the matching id. Only the "All" entry is replaced with the display label
     * categoryAllName.
     */
    override val availableCategories: List<String> = availableCategoriesIds.map {
        if (it == "All") categoryAllName else it
    }

    /**
     * Stores the index even when it is out of range. In that case selectCategory returns early,
     * and the list keeps its current filter.
     */
    override var selectedCategory = 0
        set(value) {
            field = value
            selectCategory(value)
        }

    private val favoriteListManager: FavoriteListManager = FavoriteListManagerImpl(appDataProvider.rxApi)

    /**
     * Used to end the load span on the first Loaded status with at least one row. Loading, failed
     * and empty results do not end it.
     */
    private val whenDataFullyLoaded: (Status<SignalListUiData>) -> Boolean = {
        it is Status.Loaded && it.data.data.isNotEmpty()
    }

    /**
     * With no replay, an event sent while nothing collects is dropped. The extra buffer slot lets
     * tryEmit succeed while a collector is still handling the previous event.
     */
    private val signalListUiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)

    /**
     * The restriction events come first in the merge, but merge does not order events between the
     * two flows.
     */
    override val uiEvents: Flow<UiEvent> = merge(getRestricitonUiEvent(), signalListUiEvents)

    private val uiModel = UiModel()

    /**
     * Example: "CRYPTO" is lowercased to "crypto", then its first character is title-cased, giving
     * "Crypto".
     */
    private fun categoryBeautify(category: String) = category.lowercase()
        .replaceFirstChar { it.titlecase() }

    /**
     * Any group other than "All" keeps rows whose category matches ignoring case. So group "Forex"
     * keeps rows with category "FOREX" or "forex".
     */
    private fun dataByCategory(groupedBy: String, data: List<SignalItemData>): List<SignalItemData> =
        if (groupedBy == "All") data else data.filter { it.category.equals(groupedBy, true) }

    /**
     * combineLatest emits nothing until each of the four sources has emitted at least once. After
     * that, it rebuilds every row whenever any one of them changes.
     */
    private fun dataObservable(): Observable<Status<List<SignalItemData>>> {
        val observableFullInstrumentData = enabledSignalsRepository.instrumentsWithEnabledSignals
            .onEach { it.data.size }
            .asObservable()
        val data = appDataProvider.rxApi.tradingCentralApi.signalApi.allSignals
            .doOnNext { status -> status.log { "loaded, list size: ${it.signalsInfo.size}" } }
        val isNotificationsServiceInProcess = savingNotificationStateListFlow.asObservable()
            .doOnNext { }
        val favorites = favoriteListManager.getFavoritesObservable()
            .doOnNext { it.size }
        return Observable.combineLatest(
            observableFullInstrumentData,
            data,
            isNotificationsServiceInProcess,
            favorites
        ) { instrumentsWithSignals: NotificationsItemsList,
            data: Status<TradingCentralFullSignalsListResponseTO>,
            savingNotificationStateList: Boolean,
            favorites: List<SymbolTO> ->
            data.map { response ->
                response.signalsInfo.map { it as TradingCentralSignalDetailsTO }.map { signal ->
                    val instrument = fakeInstrument(signal.instrumentSymbol)
                    // The notification flag needs a stored entry with the same symbol that is also
                    // enabled. The time is in seconds and is multiplied by 1000 to get
                    // milliseconds, so 90 becomes 90000. Favorites are matched by SymbolTO name
                    // against the symbol.
                    SignalItemData(
                        id = signal.signalId,
                        isNotificationEnabled = instrumentsWithSignals.data.any { it.instrumentSymbol == instrument.symbol && it.enabled },
                        notificationLoadingState = savingNotificationStateList,
                        instrument = instrument,
                        type = signal.type,
                        validityType = signal.validityType,
                        date = dateFormat.format(signal.signalProducedUnixTime * 1000L),
                        sl = signal.getSlData(),
                        tp = signal.getTPData(),
                        entryPrice = signal.chartLevelsTO.lastPrice.asDecimalString(),
                        category = signal.category,
                        isNotificationsFeatureEnabled = isNotificationsFeatureEnabled(),
                        isInFavorites = favorites.any { it.name == instrument.symbol }
                    )
                }
            }
        }
    }

    /**
     * The accounts and the selected account are read when each event arrives, so the switcher
     * shows the current user data.
     */
    private fun getRestricitonUiEvent(): Flow<UiEvent> = signalRestrictionModel.uiEvents.map {
        when (it) {
            SignalRestrictionModel.Event.ShowAccountSwitcher -> UiEvent.ShowAccountSwitcher(
                appDataProvider.user.userData.userAccounts,
                appDataProvider.user.userData.selectedAccount
            )
        }
    }

    /**
     * Each call builds a new chain and starts a new span. Null restriction view models are
     * filtered out, so no list state is emitted until the first non-null one arrives.
     */
    override fun signalListObservable(): Observable<Status<SignalListUiData>> {
        val subscription =
            signalRestrictionModel.signalRestrictionViewModel.filterNotNull()
                .onEach { it.toString() }
                .asObservable()
        val (loadTodaysSignalsSpan, loadTodaysSignalsScope) =
            OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.LoadInstrumentList)
        loadTodaysSignalsSpan.setAttribute("ava.category.name", "signals_tab")

        // Status.map carries the loading and failure states through unchanged, and only shapes
        // Loaded data into SignalListUiData. The restriction type is recomputed from the user
        // state on every emission.
        val dataResult = Observable.combineLatest(
            applicationPreferences.homeScreenWatchListTypeObservable,
            groupedBy,
            dataObservable(),
            subscription
        ) { type: WatchListItemType,
            groupedBy: String,
            statusData: Status<List<SignalItemData>>,
            restrictionViewModel: SignalRestrictionViewModel ->
            statusData.map {
                SignalListUiData(
                    data = dataByCategory(groupedBy, it),
                    watchListItemType = type,
                    group = groupedBy,
                    restrictionType = SignalRestrictionType.fromUser(appDataProvider.authorizedUserState),
                    signalRestrictionViewModel = restrictionViewModel
                )
            }
        }
        // Ends the span when the first matching item arrives.
        val allSignalsResultStatusFlow = dataResult.doOnFirst(whenDataFullyLoaded) { loadTodaysSignalsSpan.end() }
        // Closes the scope right after the chain is assembled, before anything subscribes. The
        // span itself stays open until the condition above is met.
        loadTodaysSignalsScope.close()

        return allSignalsResultStatusFlow
    }

    /**
     * Only the symbol is set on the InstrumentTO before it is converted, so every other field
     * keeps its default.
     */
    private fun fakeInstrument(symbol: String): Instrument = InstrumentTO().also { it.symbol = symbol }.toInstrument()

    /**
     * Read on each row rebuild, so a change to this flag takes effect on the next emission.
     */
    private fun isNotificationsFeatureEnabled() = applicationPreferences.debugPreferences.resolveSignalPushesFlag()

    /**
     * Clears uiModel, on which onEnabledNotifications launches its save work.
     */
    override fun close() {
        uiModel.clear()
    }

    /**
     * The flag is true only while the repository add runs. The flag feeds dataObservable, so every
     * row rebuilds to show and then stop the blinking switch.
     */
    override fun onEnabledNotifications(instrument: Instrument, position: Int, enable: Boolean) {
        uiModel.launch {
            savingNotificationStateListFlow.value = true
            enabledSignalsRepository.add(NotificationItem(instrument.symbol, enable))
            savingNotificationStateListFlow.value = false
        }
    }

    override fun upgradeToReal() {
        signalListNavigator.upgradeToReal()
    }

    /**
     * isFavourite is the state before the click. True deletes the symbol, and false inserts the
     * full instrument. The favorites observable then updates the star.
     */
    override fun onAddToFavorites(instrument: Instrument, isFavourite: Boolean) {
        if (isFavourite) {
            favoriteListManager.deleteItem(instrument.symbol)
        } else {
            favoriteListManager.insertItem(instrument.toInstrumentTO())
        }
    }

    /**
     * Does nothing when the account is already selected. Otherwise it shows the full-screen
     * indication, and the callback passed to changePlatform hides it again.
     */
    override fun onAccountChange(account: ChangePlatform.AccountToSwitch) {
        if (appDataProvider.user.userData.selectedAccount.id != account.accountId) {
            signalListUiEvents.tryEmit(UiEvent.ShowFullscreenIndication)
            changePlatform.onChangePlatformClicked(account) {
                signalListUiEvents.tryEmit(UiEvent.HideFullscreenIndication)
            }
        }
    }

    override fun onOpenSignal(instrument: Instrument) = signalListNavigator.openSignalDetails(instrument)

    /**
     * An out-of-range index returns before logging and before pushing to groupedBy.
     */
    private fun selectCategory(index: Int) {
        val category = availableCategoriesIds.getOrNull(index) ?: return
        LandabexLogger.log(SignalCategoryLog(category))
        groupedBy.onNext(category)
    }

    companion object {
        private const val TAG = "SignalListModelImpl"
    }
}
