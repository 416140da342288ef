/*
 * Builds the tab model by delegating instrument positions and most closing behaviour to the two
 * injected models. Close-all is handled here instead. closeAllPositionsData records each emitted
 * position list, and closeAllPositions closes exactly that recorded list for the current account.
 * The flow must therefore be collected before closeAllPositions is called. Otherwise the recorded
 * list is still empty and an empty list is sent.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.positions

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.toPositionTO
import com.fenvetro.dxmarket.client.ui.generic.action.MessageDisconnectListener
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsData
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsModel
import com.fenvetro.dxmarket.client.ui.position.close.PositionActionEnum
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class InstrumentPositionsTabModelImpl(private val appDataProvider: AppDataProvider,
                                      private val positionsModel: InstrumentPositionsModel,
                                      private val closePositionsModel: ClosePositionsModel) : InstrumentPositionsTabModel,
        InstrumentPositionsModel by positionsModel, ClosePositionsModel by closePositionsModel {

    /**
     * The account is read fresh from rxApi on every access, so it reflects whichever account is
     * current at that moment.
     */
    override val accountTO: AccountTO?
        get() = appDataProvider.rxApi.currentAccount

    /**
     * This list starts empty and is replaced only while closeAllPositionsData is being collected.
     */
    private var allInstrumentPositions = emptyList<Position>()

    // Remembers the latest positions so that closeAllPositions closes exactly them.
    override val closeAllPositionsData: Flow<ClosePositionsData>
        get() = closePositionsModel.closeAllPositionsData.onEach {
            allInstrumentPositions = it.positions
        }

    override fun closeAllPositions(disconnectListener: MessageDisconnectListener) {
        // With no current account nothing is sent. Otherwise the recorded positions are converted
        // to transfer objects, and the callback forwards a disconnect to the listener.
        appDataProvider.rxApi.currentAccount?.let {
            appDataProvider.api.actions.closePositions(
                    it.id,
                    allInstrumentPositions.map(Position::toPositionTO),
                    { disconnectListener.onDisconnect() }
            )
        }
    }

    /**
     * The profitable, unprofitable and available-action members simply forward to
     * closePositionsModel, just as the delegation would.
     */
    override fun closeProfitablePositions(disconnectListener: MessageDisconnectListener) = closePositionsModel.closeProfitablePositions(disconnectListener)

    override val closeAllProfitablePositionsData: Flow<ClosePositionsData> get() = closePositionsModel.closeAllProfitablePositionsData

    override fun closeUnProfitablePositions(disconnectListener: MessageDisconnectListener) = closePositionsModel.closeUnProfitablePositions(disconnectListener)

    override val closeAllUnprofitablePositionsData: Flow<ClosePositionsData> get() = closePositionsModel.closeAllUnprofitablePositionsData

    override val availableActions: Flow<List<PositionActionEnum>> get() = closePositionsModel.availableActions
}
