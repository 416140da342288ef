/*
 * Describes what the trade tab needs from its model: the chart, toolbar and confirmation models,
 * instrument-level data, and navigation actions. Data groups the instrument, app data and the
 * currency, account and relogin providers. ToolbarModel carries the toolbar content and a back
 * action. The remaining methods open related screens, check and log order details from the editor
 * model, and close the tab.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel
import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesModel
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeConfirmationModel
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProvider
import com.fenvetro.dxmarket.client.util.LogoFile
import io.reactivex.Observable

interface TradeTabModel {

    val chartModel: BaseTradeChartModel
    val toolbarModel: ToolbarModel
    val confirmationModel: TradeConfirmationModel
    val isExpandAvaProtect: Boolean
    val data: Data

    interface Data {
        val chartDataModel: OrderEditorChartModel
        val appDataProvider: AppDataProvider
        fun currencyProvider(): CurrencyProvider
        val instrument: InstrumentTO
        val isAvaProtectEnabled: Boolean

        /**
         * This returns a lookup function rather than an account, and that function may yield null,
         * so callers must handle a missing account.
         */
        fun accountProvider(): (Int) -> AccountTO?
        fun reloginObservable(): Observable<Boolean>
    }

    interface ToolbarModel {
        val instrument: InstrumentTO
        val favoritesModel: FavoritesModel
        val logoFile: LogoFile
        val useNewToolbarLayout: Boolean
        val alertBellModel: AlertsBellModel

        fun goBack()
    }

    fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder)

    fun openLandscapeChart(orderEditorDataHolder: OrderEditorDataHolder, orientation: Int)

    fun checkReferrer(orderEditorModel: OrderEditorModelWrapper)

    fun logOrderIssuing(orderEditModel: OrderEditorModelWrapper)

    fun close()

}
