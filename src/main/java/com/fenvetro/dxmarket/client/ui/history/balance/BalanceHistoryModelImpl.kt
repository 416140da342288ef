/*
 * Loads, converts and sorts balance history. Each refresh signal paired with the latest account
 * starts a request for the filter's date range, and switchMap drops an unfinished request when a
 * newer one begins. Transactions become BalanceRecord rows that carry the account's currency sign,
 * and the list is re-sorted whenever the sort column emits. The constructor fires the first
 * refresh, so data emits once both the account and the sort column have emitted.
 */
package com.fenvetro.dxmarket.client.ui.history.balance

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO
import com.fenvetro.dxmarket.api.position.history.BalanceTransactionTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel
import com.fenvetro.dxmarket.client.ui.history.sorting.HistorySortedColumn
import com.fenvetro.dxmarket.client.ui.history.sorting.SortingModel
import com.fenvetro.mobtr.api.LongDecimal
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class BalanceHistoryModelImpl(
    private val app: DXMarketApplication,
    private val api: BalanceHistoryAPI,
    private val historyFilterModel: HistoryFilterModel,
    private val sortingModel: SortingModel<BalanceRecord>
) : BalanceHistoryModel {
    /**
     * This subject carries only a signal. Because it replays its last value, each new subscriber
     * to data starts a fetch at once.
     */
    private val refresh = BehaviorSubject.create<Unit>()
    /**
     * Starts true and turns false only through a non-empty Loaded response whose isFullResult is
     * false.
     */
    private val _isFullResult = BehaviorSubject.createDefault(true)
    override val data: Observable<Status<List<BalanceRecord>>>

    override val sortingColumnObservable = sortingModel.sortingColumn

    private var trace: DxTrace? = null

    init {
        data = Observable.combineLatest(
            Observable.combineLatest(
                refresh,
                api.getAccount(),
                BiFunction { _: Unit, account: AccountTO -> account }
            )
                .switchMap {
                    // Read when the request is built, so a filter change applies only on the next
                    // refresh or account emission.
                    val range = historyFilterModel.range
                    api
                        .getAccountProcessor()
                        .getAccountCurrencySign(it.id)
                        .let { sign ->
                            api.balanceHistory(it.id, range.from, range.to)
                                .doOnSubscribe {
                                    // The trace is created and started once per model, and later
                                    // requests reuse this field without restarting it.
                                    if (trace == null) {
                                        trace = app.getDxTraceProvider().getDxTrace("balance_history").apply {
                                            start()
                                        }
                                    }
                                }
                                .doOnNext { status ->
                                    if (status !is Status.Loading) {
                                        // Loading is the intermediate status, and any other status
                                        // ends the measurement.
                                        trace?.stop()
                                    }
                                    // Statuses other than Loaded give null, so only a loaded
                                    // response can change the flag.
                                    val data = (status as? Status.Loaded<BalanceHistoryResponseTO>)?.data
                                    if (data != null) {
                                        // An empty list leaves the flag unchanged, so a range with
                                        // no transactions never signals a partial result.
                                        if (data.balanceTransactions.isNotEmpty()) {
                                            _isFullResult.onNext(data.isFullResult)
                                        }
                                    }
                                }
                                .doOnDispose {
                                    // Also stops timing when the request is disposed before a
                                    // final status arrives, for example when switchMap moves to a
                                    // newer request.
                                    trace?.stop()
                                }
                                .statusMap { response ->
                                    response.balanceTransactions.filterIsInstance<BalanceTransactionTO>().map { transaction ->
                                        BalanceRecord(
                                            transaction.orderId,
                                            transaction.comment,
                                            LongDecimal.toDouble(transaction.amount),
                                            LongDecimal.getPrecision(transaction.amount),
                                            transaction.time,
                                            sign
                                        )
                                    }
                                }
                        }
                },

            sortingColumnObservable
        ) { data, sortingColumn ->
            data.map { list ->
                list.sortedWith(sortingColumn.comparator)
            }
        }

        // Seeds the refresh subject. Without it, nothing loads until refresh() is called.
        refresh()
    }

    // Every observed value resets the subject to true, so only "not full" results are emitted.
    override fun isFullResult(): Observable<Boolean> = _isFullResult
        .distinctUntilChanged()
        .doOnNext { _isFullResult.onNext(true) }
        .filter { !it }

    /**
     * Once sortingModel emits the new column, data re-sorts the last loaded list without a new
     * request.
     */
    override fun setSortBy(column: HistorySortedColumn<BalanceRecord>) {
        sortingModel.setSortBy(column)
    }

    /**
     * Restarts the fetch for the latest account, and switchMap discards any request still in
     * flight.
     */
    override fun refresh() {
        refresh.onNext(Unit)
    }
}
