/*
 * Turns one stream of positions into three close-dialog data streams: all positions with a non-NaN
 * fpl, those above zero, and those below zero. It also sends close requests. The profitable and
 * unprofitable streams save their latest filtered list in fields while they are collected, and the
 * matching close methods send those saved lists.
 */
package com.fenvetro.dxmarket.client.ui.position.close

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.toPositionTO
import com.fenvetro.dxmarket.client.ui.generic.action.MessageDisconnectListener
import com.fenvetro.mobtr.api.LongDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ClosePositionsModelImpl(
    private val appDataProvider: AppDataProvider,
    positions: Flow<List<Position>>,
) : ClosePositionsModel {
    /**
     * Stays empty until closeAllProfitablePositionsData is collected, so closing profitable
     * positions before then sends an empty list.
     */
    private var profitablePositions = emptyList<Position>()
    private var unprofitablePositions = emptyList<Position>()

    override val closeAllPositionsData =
        positions
            .map { positions -> positions.filter { !LongDecimal.isNaN(it.fpl) } }
            .toClosePositionsData()
    /**
     * A zero fpl lands in neither list; a NaN fpl also fails both comparisons, so it is excluded
     * from both.
     */
    override val closeAllProfitablePositionsData =
        positions
            .map { positions -> positions.filter { LongDecimal.toDouble(it.fpl) > 0 } }
            .onEach { positions -> profitablePositions = positions }
            .toClosePositionsData()
    override val closeAllUnprofitablePositionsData =
        positions
            .map { positions -> positions.filter { LongDecimal.toDouble(it.fpl) < 0 } }
            .onEach { positions -> unprofitablePositions = positions }
            .toClosePositionsData()
    /**
     * Emits only after both streams have emitted once; it writes flags on the shared enum
     * constants, then returns all three constants, disabled ones included.
     */
    override val availableActions = closeAllProfitablePositionsData.combine(closeAllUnprofitablePositionsData)
        { profitableData: ClosePositionsData, unprofitableData: ClosePositionsData ->
            PositionActionEnum.CloseProfitable.isEnabled = profitableData.positions.isNotEmpty()
            PositionActionEnum.CloseUnprofitable.isEnabled = unprofitableData.positions.isNotEmpty()
            PositionActionEnum.values().toList()
        }


    override fun closeAllPositions(disconnectListener: MessageDisconnectListener) {
        // Passes no position list, so it does not rely on any filtered stream.
        appDataProvider.api.actions.closeAllPositions {
            disconnectListener.onDisconnect()
        }
    }

    override fun closeProfitablePositions(disconnectListener: MessageDisconnectListener) =
        closePositions(profitablePositions, disconnectListener)

    override fun closeUnProfitablePositions(disconnectListener: MessageDisconnectListener) =
        closePositions(unprofitablePositions, disconnectListener)

    private fun closePositions(
        positions: List<Position>,
        disconnectListener: MessageDisconnectListener
    ) {
        // Without a current account the request is dropped and the listener is never called.
        val accountId = appDataProvider.rxApi.currentAccount?.id ?: return
        appDataProvider.api.actions.closePositions(
            accountId,
            positions.map { it.toPositionTO() }
        ) {
            disconnectListener.onDisconnect()
        }
    }
}
