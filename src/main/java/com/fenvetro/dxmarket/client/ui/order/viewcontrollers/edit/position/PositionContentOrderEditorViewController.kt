/*
 * Builds the edit-position screen as a composite of child controllers for the chart, the header,
 * the confirmation panel and take-profit/stop-loss, each bound in init to a layout resource id.
 * onResume subscribes to validation updates, wires the custom keyboard's send button to issueOrder
 * and hands the chart model the current OrderEditorDataHolder, and onPause undoes the subscription
 * and keyboard wiring. onStart shows the chart tooltip when the manager decides it is needed, and
 * onStop resets that manager.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipManager
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipView
import com.fenvetro.dxmarket.client.ui.chart.ChartViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.info.DefaultTPSLInfoConfigurationImpl
import com.fenvetro.dxmarket.client.ui.generic.info.TPSLStringProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditConfirmationPanelViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.CompositeOrderEditorContentViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.info.EditPositionTopHeaderController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.tpsl.TakeProfitStopLossViewController
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProviderImpl
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.getWindowHeight
import com.fenvetro.dxmarket.library.R

class PositionContentOrderEditorViewController(
    context: ControllerHost,
    private val positionEditorModel: PositionEditorModel,
    private val appDataProvider: AppDataProvider
) : CompositeOrderEditorContentViewController(context) {

    override val layoutId: Int
        get() = R.layout.edit_position_layout

    /**
     * Send is enabled only while the quote's instrument reports trading as open, and no other
     * field of details is read here. When the host has no custom keyboard, the call does nothing.
     */
    private fun applySendButtonEnabled(details: OrderValidationDetailsTO) {
        val customKeyboard = context.customKeyboard
        customKeyboard?.setSendOrderBtnEnable(details.quote.instrument.isTradingOpened)
    }

    /**
     * These navigation callbacks go to chartViewController and route to the editor's chart model,
     * fetching the OrderEditorDataHolder at call time so the holder is current. Closing fullscreen
     * is a no-op here.
     */
    private val chartToolsNavigation: ChartToolsNavigation = object : ChartToolsNavigation {
        override fun openFullscreenChart() {
            positionEditorModel.orderEditorChartModel()
                .openLandscapeChart(getDataHolder(OrderEditorDataHolder::class.java), appDataProvider, 1)
        }

        override fun closeFullscreenChart() {}
        override fun openChartSettings(chartDataModel: ChartDataModel) {
            positionEditorModel.orderEditorChartModel().openChartSettings(chartDataModel)
        }

        override fun openIndicatorsSettings() {
            positionEditorModel.orderEditorChartModel().openIndicatorsSettings(getDataHolder(OrderEditorDataHolder::class.java), appDataProvider)
        }
    }
    /**
     * Kotlin runs property initializers in declaration order, so this and the other controllers
     * must stay above the init block that reads them. Moved below it, they would still be null
     * when initialize receives them.
     */
    private val chartViewController = ChartViewController(
        context,
        positionEditorModel.chartModel,
        chartToolsNavigation,
        false,
    )
    private val tooltipManager = ChartTooltipManager(appDataProvider.userPreferences)

    /**
     * The take-profit and stop-loss info texts use the edit-position strings, paired with their
     * shared titles.
     */
    private val takeProfitStopLossViewController = TakeProfitStopLossViewController(
        context,
        DefaultTPSLInfoConfigurationImpl(
            TPSLStringProvider(context.activity, R.string.take_profit_info_title, R.string.edit_position_take_profit_info),
            TPSLStringProvider(context.activity, R.string.stop_loss_info_title, R.string.edit_position_stop_loss_info),
        ),
        appDataProvider,
        CurrencyProviderImpl(appDataProvider.rxApi)
    )

    init {
        // initialize gets two id-keyed maps. The first comes from buildViewControllersMap and the
        // second holds only the take-profit/stop-loss controller.
        initialize(
            buildViewControllersMap(context), mapOf(
                R.id.take_profit_stop_loss_layout to takeProfitStopLossViewController
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // A subscriber is added on every resume, and the unsubscribe in onPause keeps it from
        // being added twice.
        orderValidationUpdater().addSubscriber { applySendButtonEnabled(it) }
        context.customKeyboard?.setOnSendBtnClickListener { hideKeyboardAndIssueOrder() }
        // The layout must hold a ScrollView with this id, or the cast throws.
        context.customKeyboard?.attachScrollView(view.findViewById<View>(R.id.edit_position_scroll_content) as ScrollView)
        positionEditorModel.orderEditorChartModel().setOrderEditorDataHolder(getDataHolder(OrderEditorDataHolder::class.java))
    }

    override fun onPause() {
        super.onPause()
        orderValidationUpdater().unsubscribe()
        context.customKeyboard?.detachScrollView()
        context.customKeyboard?.reset()
        tooltipManager.dismiss()
    }

    private fun hideKeyboardAndIssueOrder() {
        context.customKeyboard?.hide()
        issueOrder()
    }

    override fun createControllerOrderEditorListener(): OrderEditorListener {
        return object : EmptyOrderEditorListener() {
            /**
             * Runs once, on the model's first update, and sets up the keyboard for this editor.
             */
            override fun firstUpdate(model: OrderEditorModel) {
                context.customKeyboard.configKeyboardFor(21)
            }
        }
    }

    /**
     * Header and confirmation controllers are created on each call, so this should run only once,
     * from init.
     */
    private fun buildViewControllersMap(context: ControllerHost): Map<Int, ViewController> =
        // we can add other controller here. They will be tied by android resource id
        mapOf(
            R.id.chart_view_controller_layout to chartViewController,
            R.id.position_header_layout to EditPositionTopHeaderController(context, positionEditorModel.dataModel()),
            R.id.edit_position_confirmation_panel to EditConfirmationPanelViewController(context, positionEditorModel.confirmationModel)
        )

    override fun onStart() {
        super.onStart()
        // The tooltip view is built on every start, and whether it appears is left to
        // showIfNeeded.
        tooltipManager.showIfNeeded(
            ChartTooltipView(
                view,
                view.findViewById<View>(R.id.chart_layout) as ConstraintLayout,
                context.getWindowHeight()
            )
        )

        val confirmationPanel = view.findViewById<View>(R.id.edit_position_confirmation_panel) as ViewGroup
        UIUtils.setChangingLayoutTransition(confirmationPanel)
    }

    override fun onStop() {
        super.onStop()
        // onPause only dismisses the tooltip, while stopping resets the manager entirely.
        tooltipManager.reset()
    }
}
