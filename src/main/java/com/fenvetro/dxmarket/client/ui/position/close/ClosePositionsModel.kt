/*
 * Provides the available actions and a ClosePositionsData flow for each of three groups (all,
 * profitable and unprofitable positions), with a close command for each group.
 */
package com.fenvetro.dxmarket.client.ui.position.close

import com.fenvetro.dxmarket.client.ui.generic.action.MessageDisconnectListener

import kotlinx.coroutines.flow.Flow

interface ClosePositionsModel {
    val availableActions: Flow<List<PositionActionEnum>>
    val closeAllPositionsData: Flow<ClosePositionsData>
    val closeAllProfitablePositionsData: Flow<ClosePositionsData>
    val closeAllUnprofitablePositionsData: Flow<ClosePositionsData>
    /**
     * Each close command receives a MessageDisconnectListener from the caller.
     */
    fun closeAllPositions(disconnectListener: MessageDisconnectListener)
    fun closeProfitablePositions(disconnectListener: MessageDisconnectListener)
    fun closeUnProfitablePositions(disconnectListener: MessageDisconnectListener)
}
