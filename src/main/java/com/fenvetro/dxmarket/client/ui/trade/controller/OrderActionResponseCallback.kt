/*
 * Handles the final result of an order editor action and drives the trade screen from it. The
 * trade controller is attached afterwards and may be null; in that case showing errors and closing
 * are skipped, but success logging still happens. An error is shown through the controller and
 * always closes the editor. A success logs the completion with the model's take-profit, stop-loss
 * and symbol, and closes the editor only for CREATE actions.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.order.OrderActionCompleteAvaLog

class OrderActionResponseCallback internal constructor(
    private val appDataProvider: AppDataProvider,
    private val dataHolder: OrderEditorDataHolder
) {
    private var tradeController: TradeController? = null

    fun setTradeController(tradeController: TradeController?) {
        this.tradeController = tradeController
    }

    fun onError(error: ErrorTO) {
        tradeController?.showError(error)
        closeEditor()
    }

    fun onSuccess() {
        val orderEditModel = dataHolder.orderEditorModelWrapper
        // The action must be set before onSuccess runs, because it is asserted non-null when the
        // log is built.
        val action = dataHolder.action
        val isTakeProfit = orderEditModel.isTakeProfitEnabled
        val isStopLoss = orderEditModel.isStopLossEnabled
        val instrumentName = orderEditModel.symbol

        LandabexLogger.log(
            OrderActionCompleteAvaLog(
                appDataProvider,
                action!!,
                isTakeProfit,
                isStopLoss,
                instrumentName
            )
        )

        if (dataHolder.action == OrderEditorActionEnum.CREATE) {
            closeEditor()
        }
    }

    private fun closeEditor() {
        // The waiting flag is cleared even when no controller is attached.
        dataHolder.isWaiting = false
        tradeController?.closeController()
    }
}
