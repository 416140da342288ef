/*
 * Builds the trades position list from the inherited navigator forwards and a positions stream
 * from the app data provider. Every ClosePositionsModel member is delegated to the injected
 * instance. On construction, the three close-all flows are collected in a UiModel, which clear
 * then clears. Trade and summary actions go to the openSummary callback, not to the navigator.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsModel
import com.fenvetro.dxmarket.client.ui.position.close.PositionActionEnum

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TradesPositionListModelImpl(
    private val navigator: PositionListNavigator,
    appDataProvider: AppDataProvider,
    private val closePositionsModel: ClosePositionsModel,
    private val openSummary: (Instrument) -> Unit,
) : PositionListModelImpl(navigator),
    TradesPositionListModel,
    ClosePositionsModel by closePositionsModel {

    override val positionsObservable: Observable<List<Position>> = appDataProvider.rxApi.aggregatedPositions

    /**
     * Emits once both flows have emitted, then again on every later emission of either. The flags
     * are written on the shared enum constants, so anyone reading PositionActionEnum sees them.
     * For example, with no profitable positions, CloseProfitable is disabled. The list always
     * holds every enum value.
     */
    override val availableActions: Flow<List<PositionActionEnum>> =
        closeAllProfitablePositionsData.combine(
            closeAllUnprofitablePositionsData,
        ) { closeProfit, closeUnprofit ->
            PositionActionEnum.CloseProfitable.isEnabled = closeProfit.positions.isNotEmpty()
            PositionActionEnum.CloseUnprofitable.isEnabled = closeUnprofit.positions.isNotEmpty()
            PositionActionEnum.values().toList()
        }

    private val uiModel = UiModel()

    init {
        // Keep the close-positions data flows collected for the lifetime of the ui model
        uiModel.launch { closeAllPositionsData.collect() }
        uiModel.launch { closeAllProfitablePositionsData.collect() }
        uiModel.launch { closeAllUnprofitablePositionsData.collect() }
    }

    /**
     * This is a getter, so each read calls the navigator again and nothing is cached.
     */
    override val showPositionsDialog: PositionOptionsDialogProvider
        get() = navigator.showEditPositionOptionsDialog()

    override fun clear() {
        uiModel.clear()
    }

    /**
     * Opening a new trade for a position means opening the summary of that position's instrument.
     */
    override fun newTrade(position: Position) {
        openSummary(position.instrument)
    }

    override fun openInstrumentSummary(instrument: Instrument) {
        openSummary(instrument)
    }
}
