/*
 * Fetches trades for the current account over the filter's date range and publishes them as a
 * sorted Status stream. A refresh pulse or an account change starts a new request through
 * switchMap, which drops any request still running. Each response is traced, checked for
 * completeness, converted to Trade rows and sorted by the sorting model's current column. The
 * constructor fires the first refresh, so data loads as soon as it is subscribed.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO
import com.fenvetro.dxmarket.api.position.history.TradeTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel
import com.fenvetro.dxmarket.client.ui.history.sorting.HistorySortedColumn
import com.fenvetro.dxmarket.client.ui.history.sorting.SortingModel
import com.fenvetro.dxmarket.client.ui.history.trade.table.Trade
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class TradeHistoryModelImpl(
        private val app: DXMarketApplication,
        private val historyPresenter: TradeHistoryPresenter,
        private val appDataProvider: AppDataProvider,
        private val api: TradeHistoryAPI,
        override val historyFilterModel: HistoryFilterModel,
        private val sortingModel: SortingModel<Trade>
) : TradeHistoryModel {

    /**
     * Carries no value. Each emission only triggers a reload, and as a BehaviorSubject it replays
     * the last pulse to later subscribers of data.
     */
    private val refresh: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * Starts true and is set false when a non-empty page is incomplete.
     */
    private val _isFullResult: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    private var trace: DxTrace? = null

    override val sortedColumnObservable: Observable<HistorySortedColumn<Trade>> = sortingModel.sortingColumn
    /**
     * Nothing is emitted until refresh, account and sort column have each emitted once. A sort
     * change only re-sorts the latest status and does not send a new request.
     */
    override val data: Observable<Status<List<Trade>>> = Observable.combineLatest(
            Observable.combineLatest(refresh, api.account, BiFunction<Unit, AccountTO, AccountTO> { _, account -> account })
                    .switchMap { account ->
                        val from = historyFilterModel.range.from
                        val to = historyFilterModel.range.to

                        val accountCurrencySign = api.accountProcessor.getAccountCurrencySign(account.id)
                        api.tradeHistory(account.id, from, to)
                                .doOnSubscribe {
                                    if (trace == null) {
                                        trace = app.dxTraceProvider.getDxTrace("trade_history").also { it.start() }
                                    }
                                }.doOnNext {
                                    onTradeHistoryStatus(it)
                                }.doOnDispose {
                                    // Stops the trace when switchMap cancels this request for a
                                    // newer one.
                                    trace?.stop()
                                }.statusMap { toTradeList(account, accountCurrencySign, it) }
                    },
            sortingModel.sortingColumn,
            BiFunction<Status<List<Trade>>, HistorySortedColumn<Trade>, Status<List<Trade>>> { data, sb ->
                data
                        .map { it.sortedWith(sb.comparator) }
            })

    init {
        refresh()
    }

    override fun accountIdObservable(): Observable<Int> {
        return appDataProvider.rxApi.observeCurrentAccount().map { it.id }.distinctUntilChanged()
    }

    override fun isFullResult(): Observable<Boolean> {
        // Only false reaches subscribers. When false passes distinctUntilChanged, doOnNext pushes
        // true back into the subject before the filter runs. The flag is reset, so the next
        // incomplete page emits false again instead of being dropped as a duplicate.
        return _isFullResult.distinctUntilChanged().doOnNext { _isFullResult.onNext(true) }.filter { !it }
    }

    override fun openInstrumentPage(instrument: InstrumentTO) {
        historyPresenter.openInstrumentPage(instrument)
    }

    override fun refresh() {
        refresh.onNext(Unit)
    }

    override fun setSortBy(column: HistorySortedColumn<Trade>) {
        sortingModel.setSortBy(column)
    }

    private fun onTradeHistoryStatus(status: Status<TradeHistoryActionResponseTO>) {
        // Any status other than Loading ends the trace.
        if (status !is Status.Loading) {
            trace?.stop()
        }
        (status as? Status.Loaded)?.run {
            // Empty results leave the completeness flag unchanged.
            if (this.data.result.isNotEmpty()) {
                _isFullResult.onNext(data.isFullResult)
            }
        }
    }

    private fun toTradeList(
            account: AccountTO,
            accountCurrencySign: String,
            response: TradeHistoryActionResponseTO
    ): List<Trade> {
        // Drops result entries that are not TradeTO. Each trade is tagged with the account's
        // currency code and sign.
        return response.result.filterIsInstance<TradeTO>().map {
            Trade(it, account.currencyCode, accountCurrencySign)
        }
    }
}
