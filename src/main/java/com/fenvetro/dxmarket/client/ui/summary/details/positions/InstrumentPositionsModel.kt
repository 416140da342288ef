/*
 * Declares what a view of one instrument's positions reads: a Data holder with a stream of that
 * instrument's position lists and a floating P/L total, a positions list model, account lookups
 * and navigation actions.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.positions

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionsListModel
import com.fenvetro.dxmarket.client.util.printer.DxDouble
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface InstrumentPositionsModel {
    val data: Data

    val positionsListModel: PositionsListModel

    val instrument: Instrument

    fun openAllPositions()

    fun createEditPositionOptionsDialog(): PositionOptionsDialogProvider

    fun getAccount(accountId: Int): AccountTO

    val currentAccount: AccountTO

    val accountProcessor: TransportApi.AccountProcessor

    /**
     * Mixes two stream types: positions arrive as an RxJava Observable, while the P/L total is a
     * coroutine Flow that holds one current value.
     */
    interface Data {
        val instrumentPositionsObservable: Observable<List<Position>>
        val fpl: Flow<DxDouble>
    }
}
