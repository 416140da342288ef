/*
 * Filters the transport's aggregated positions down to this instrument and sorts them. As each
 * list passes through, it writes the summed floating P/L into a state flow. That total changes
 * only while something subscribes to the position observable. Account queries and navigation calls
 * go straight through to the transport API and the navigator.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.positions

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.getFplPrecision
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionListModelImpl
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionsListModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigator
import com.fenvetro.dxmarket.client.util.ifNotEmptyOrDefault
import com.fenvetro.dxmarket.client.util.printer.DxDouble
import com.fenvetro.mobtr.api.LongDecimal
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow

class InstrumentPositionsModelImpl(
    private val navigator: InstrumentSummaryNavigator,
    override val instrument: Instrument,
    private val transportApi: RxTransportApi,
    reverseOrder: Boolean,
) : InstrumentPositionsModel {

    /**
     * Built during construction from the constructor parameters rather than fields, before
     * positionsListModel below is assigned.
     */
    override val data = createData(instrument, transportApi, reverseOrder)

    override val positionsListModel: PositionsListModel =
        PositionListModelImpl(navigator)

    private fun createData(
        instrument: Instrument,
        transportApi: RxTransportApi,
        reverseOrder: Boolean,
    ): InstrumentPositionsModel.Data {
        // Multiplies every comparison result, so with reverseOrder a result of 1 becomes -1 and
        // the sort runs from the largest third component of Position down.
        val order = if (reverseOrder) -1 else 1

        return object : InstrumentPositionsModel.Data {

            /**
             * Each aggregated list is turned into a new list holding only the positions whose
             * symbol matches this instrument. An incoming list that is empty, or where nothing
             * matches, still yields one empty list.
             */
            override val instrumentPositionsObservable: Observable<List<Position>> =
                transportApi.aggregatedPositions.flatMap { positions ->
                    Observable
                        .fromIterable(positions)
                        .filter { (positionInstrument) -> positionInstrument.symbol == instrument.symbol }
                        .sorted { (_, _, first), (_, _, second) -> first.compareTo(second) * order }
                        .toList()
                        .toObservable()
                }.doOnEach { notification ->
                    // Sum of the positions' floating P/L, published with the first position's precision
                    val sum = notification.value?.map { it.fpl }?.sumOf { LongDecimal.toDouble(it) }
                    // -1 is the fallback passed to the helper. On error or completion the value is
                    // null, so sum and precision stay null and the total is left unchanged. An
                    // empty list sums to 0.0.
                    val precision = notification.value?.ifNotEmptyOrDefault(-1) { position ->
                        position.getFplPrecision()
                    }
                    if (sum != null && precision != null) {
                        fpl.value = DxDouble(sum, precision)
                    }
                }

            /**
             * Starts at DxDouble.ZERO. It is written from doOnEach, which runs once per
             * subscriber, so several subscribers each write the same total.
             */
            override val fpl: MutableStateFlow<DxDouble> = MutableStateFlow(DxDouble.ZERO)
        }
    }

    /**
     * Read on every access, and AccountTO.EMPTY stands in when there is no current account.
     */
    override val currentAccount: AccountTO
        get() = transportApi.currentAccount ?: AccountTO.EMPTY

    override val accountProcessor: TransportApi.AccountProcessor
        get() = transportApi.accountProcessor

    override fun createEditPositionOptionsDialog(): PositionOptionsDialogProvider =
        navigator.showEditPositionOptionsDialog()

    override fun getAccount(accountId: Int): AccountTO =
        transportApi.getAccount(accountId)

    override fun openAllPositions() =
        navigator.openPositions()

}
