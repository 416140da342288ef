/*
 * Adds to the plain position list a stream of positions and the close-all actions of
 * ClosePositionsModel. It also adds new-trade and instrument-summary actions, an options-dialog
 * provider, and a clear call for the owner to make when done.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsModel

import io.reactivex.Observable

interface TradesPositionListModel : PositionsListModel, ClosePositionsModel {

    val positionsObservable: Observable<List<Position>>

    val showPositionsDialog: PositionOptionsDialogProvider

    fun newTrade(position: Position)

    fun openInstrumentSummary(instrument: Instrument)

    fun clear()

}
