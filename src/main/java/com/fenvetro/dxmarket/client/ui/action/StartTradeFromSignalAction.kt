/*
 * Prepares the shared order editor to create a new order prefilled from a signal. The constructor
 * captures the currency, the dynamic trade size preference, the signal and its direction in a
 * builder. Then execute builds the model and loads it with an empty OrderTO into
 * OrderEditorDataHolder. It marks the action as CREATE and runs the callback, so whatever the
 * callback opens finds the holder already set up.
 */
package com.fenvetro.dxmarket.client.ui.action

import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelBuilder
import com.fenvetro.dxmarket.client.model.signals.SignalSpecificData
import com.fenvetro.dxmarket.client.model.util.currency.formatting.DefaultAccountCurrencyFormattingParameters
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.generic.action.UIAction
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder

class StartTradeFromSignalAction(
    private val context: ControllerHost,
    private val orderEditorDataHolder: OrderEditorDataHolder,
    private val symbol: String,
    private val appDataProvider: AppDataProvider,
    signalConfiguration: SignalSpecificData,
    isBuy: Boolean,
) : UIAction {
    private val orderEditorModelBuilder: OrderEditorModelBuilder

    /**
     * User data and preferences are read once here, so changes to the currency or the dynamic size
     * setting made before execute are not picked up.
     */
    init {
        val currency = appDataProvider.userData.currency
        val isDynamicTradeSizeEnabled = appDataProvider.userPreferences.isDynamicTradeSizeEnabled
        orderEditorModelBuilder = OrderEditorModel.newBuilder(
            symbol,
            orderEditorDataHolder.orderFactory,
            app.vendorFactory.newOrderErrorStringProvider(context.activity),
            DefaultAccountCurrencyFormattingParameters(currency),
        ).apply {
            setIsDynamicTradeSize(isDynamicTradeSizeEnabled)
            setSignalSpecificData(signalConfiguration, isBuy)
            setOrderEditorLO(appDataProvider.rxApi.orderEditor)
        }
    }

    /**
     * Each call builds a fresh model from the same builder and returns true after the callback has
     * run.
     */
    override fun execute(callback: Runnable): Boolean {
        val orderEditorModel = orderEditorModelBuilder.buildToCreateOrder()
        val orderEditor = appDataProvider.rxApi.orderEditor
        orderEditorDataHolder.initModel(
            orderEditorModel,
            orderEditor,
            symbol,
            OrderTO(),
            appDataProvider.rxApi.actions
        )
        orderEditorDataHolder.action = OrderEditorActionEnum.CREATE
        callback.run()
        return true
    }

    /**
     * This is computed on each access and is already used during init, so it relies on context
     * being assigned as a constructor property before the init block runs.
     */
    private val app: DXMarketApplication
        get() = context.app
}
