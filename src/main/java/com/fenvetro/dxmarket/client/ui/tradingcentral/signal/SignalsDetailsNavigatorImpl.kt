/*
 * Opens a trade tab prepared from a signal. A trade tab controller is created first, and its order
 * editor data holder is fetched from the host with the controller as the opener. That holder goes
 * to a start-trade action together with the symbol, signal data and direction. The controller is
 * pushed onto the host only from inside the action's completion block.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.model.signals.SignalSpecificData
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.action.StartTradeFromSignalAction
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabViewController

class SignalsDetailsNavigatorImpl(
    private val context: ControllerHost,
    private val appDataProvider: AppDataProvider,
) : SignalsDetailsNavigator {

    override fun openTradeScreen(
        symbol: String,
        signalConfiguration: SignalSpecificData,
        tradeTabModel: TradeTabModel,
        isBuy: Boolean
    ) {
        val controller = TradeTabViewController(
            context,
            tradeTabModel
        )

        // The holder is fetched with the new controller as the key before the action runs, so the
        // action fills the holder the controller will use. If the host returns another type, the
        // cast throws ClassCastException.
        val holder = context.getDataHolder(OrderEditorDataHolder::class.java, controller)
            as OrderEditorDataHolder

        StartTradeFromSignalAction(
            context,
            holder,
            symbol,
            appDataProvider,
            signalConfiguration,
            isBuy
        ).execute {
            // The controller is opened only when the action invokes this block, so the trade tab
            // never appears before the action has run.
            switchTo(controller)
        }
    }

    private fun switchTo(viewController: ViewController) {
        context.openNext(viewController)
    }

    private inline fun <reified H : DataHolder> getDataHolder(opener: Any): H =
        context.getDataHolder(H::class.java, opener) as H
}
