/*
 * Builds watch list rows by merging five streams (mini chart cells, aggregated positions, current
 * account, favorites and signals) and turns each cell into a WatchListRowData. Every new emission
 * from any source rebuilds the whole list, and the chart cells' Status wraps the result. For each
 * cell it sums the matching positions' FPL, finds the FPL precision, checks favorites and picks
 * the first matching signal, all matched by symbol name. Settings are read from application
 * preferences on each access, and navigation is delegated to the constructor lambdas and the
 * signal model.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.getFplPrecision
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalRestrictionType
import com.fenvetro.dxmarket.client.util.ifNotEmptyOrDefault
import com.fenvetro.dxmarket.client.util.LogoFileLoader
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.signal.SignalIconClickLog
import com.fenvetro.mobtr.api.LongDecimal
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * Provides the watch list rows and actions.
 *
 * @param applicationPreferences used to read the watch list type and debug flags.
 * @param homeScreenApi used to observe aggregated positions and the current account.
 * @param openInstrumentSummary used to open summary fragment for instrument.
 * @param openContinueRegistration used to start continue registration screen.
 * @param miniChartsProvider used to observe mini charts.
 * @param signalDataModel used to observe instruments with signals.
 */
internal class WatchListDataModelImpl(
    private val applicationPreferences: ApplicationPreferences,
    homeScreenApi: HomeScreenApi,
    private val openInstrumentSummary: (Instrument) -> Unit,
    private val openContinueRegistration: () -> Unit,
    miniChartsProvider: Observable<Status<List<HomeTabCell>>>,
    private val signalDataModel: SignalDataModel,
    listToShowAsFavorites: Observable<List<SymbolTO>>,
    override val logoFileLoader: LogoFileLoader
) : WatchListDataModel<WatchListRowData> {

    /**
     * True while the signal list is non-empty, so an empty emission switches it back to false.
     */
    override val signalLoaded: Flow<Boolean> =
        signalDataModel.signals.map { it.isNotEmpty() }.asFlow()

    /**
     * combineLatest emits nothing until all five sources have emitted once; the list is mapped
     * inside the chart cells' Status, so the other streams affect only the rows.
     */
    override val dataObservable: Observable<Status<List<WatchListRowData>>> = Observable
        .combineLatest(
            miniChartsProvider,
            homeScreenApi.aggregatedPosition,
            homeScreenApi.currentAccount,
            listToShowAsFavorites,
            signalDataModel.signals,
        ) { cellStatus, positionsList, account, favoriteList, instrumentsWithSignals ->
            cellStatus.map { cells ->
                createWatchListData(
                    cells,
                    positionsList,
                    account,
                    favoriteList,
                    instrumentsWithSignals
                )
            }
        }

    private fun createWatchListData(
        homeTabs: List<HomeTabCell>,
        positionsList: List<Position>,
        account: AccountTO,
        favoriteList: List<SymbolTO>,
        signals: List<SignalTO>
    ): List<WatchListRowData> {
        // Computed once per rebuild and shared by every row; the non-null assertion below throws
        // for the whole list if no sign is returned.
        val currencySign = AccountTOUtils.getCurrencySign(account)
        return homeTabs.map { cell ->
            val symbolTO = cell.chartData.quote.symbolTO
            // Positions match the cell by comparing the instrument symbol with the quote's symbol
            // name.
            val positionsForInstrument = positionsList.filter { it.instrument.symbol == symbolTO.name }
            // No matching positions give NaN instead of 0, which the card shows with a transparent
            // background; two positions with FPL 10.5 and -3.0 give 7.5.
            val fpl = positionsForInstrument
                .ifEmpty { null }
                ?.sumOf { LongDecimal.toDouble(it.fpl) }
                ?: Double.NaN

            // Precision comes from the matching positions through positionFplPrecision, with -1
            // passed as the default for an empty list.
            val fplPrecision =
                positionsForInstrument.ifNotEmptyOrDefault(-1) { positionFplPrecision(it) }
            val inFavoritesProvider = isInFavorite(favoriteList, cell)
            // If several signals share the symbol, only the first in the list is attached to the
            // row.
            val signalData =
                signals.firstOrNull { it.instrumentSymbol == symbolTO.name }

            WatchListRowData(
                quote = cell.chartData.quote,
                chart = cell.chartData,
                instrument = cell.instrument,
                sentiment = cell.sentiment,
                percentChange = cell.percentChange,
                isFavorite = inFavoritesProvider,
                fpl = fpl,
                precision = fplPrecision,
                accountCurrencySign = currencySign!!,
                signal = signalData
            )
        }
    }

    override fun watchlistTypeObservable(): Observable<WatchListItemType> {
        return applicationPreferences.homeScreenWatchListTypeObservable
    }

    override val currentHomeScreenWatchListType: WatchListItemType
        get() = applicationPreferences.currentHomeScreenWatchListType

    override val restrictionType: SignalRestrictionType
        get() = signalDataModel.restrictionType

    /**
     * The card layout choice follows a debug preference flag and is read afresh on each access.
     */
    override val useNewCardLayout: Boolean
        get() = applicationPreferences.debugPreferences.resolveSymbolsIconsEnabledFlag()

    /**
     * A null favorites list counts as not favorite; matching is by symbol name.
     */
    private fun isInFavorite(favoriteList: List<SymbolTO>?, cell: HomeTabCell): Boolean {
        return favoriteList?.any { favoriteElement ->
            favoriteElement.name == cell.chartData.quote.symbolTO.name
        } ?: false
    }

    override fun openInstrument(instrument: Instrument) {
        openInstrumentSummary(instrument)
    }

    /**
     * Logs the signal icon click before the signal model opens the signal.
     */
    override fun openSignal(instrument: Instrument) {
        LandabexLogger.log(SignalIconClickLog())
        signalDataModel.openSignal(instrument)
    }

    override fun continueRegistration() {
        openContinueRegistration()
    }

    companion object {
        /**
         * Returns the FPL precision of the given position.
         */
        private fun positionFplPrecision(position: Position): Int {
            return position.getFplPrecision()
        }
    }
}
