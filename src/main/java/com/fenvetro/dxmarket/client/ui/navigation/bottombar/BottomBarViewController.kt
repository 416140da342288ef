/*
 * Hosts the bottom bar: it uses the bottom bar layout, builds the view holder for icons and click
 * routing, and embeds a MetricsViewController in the metrics container. On resume it subscribes
 * the holder to alert counts, position counts and margin state from the model's data, and
 * subscribes itself to the tab stream so both the icons and the metrics follow the selected tab.
 * Click callbacks from the holder are passed straight to the model.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import android.view.View
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel.MarginState
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.metrics.MetricsViewController
import com.fenvetro.dxmarket.library.R

class BottomBarViewController(
    context: ControllerHost,
    private val bottomBarModel: BottomBarModel
) : CompositeViewController(context), BottomBarController {
    override val layoutId: Int get() = R.layout.bottom_bar_layout

    private val bottomBarViewHolder: BottomBarViewHolder
    private val metricsViewController: MetricsViewController
    private var tabsView: View? = null

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        tabsView = view.findViewById<View>(R.id.bottom_bar_tabs)
    }

    init {
        bottomBarViewHolder = BottomBarViewHolder(view, this)
        metricsViewController = MetricsViewController(context, bottomBarModel.data.metricsDataModel)
        addViewController(R.id.metrics_layout, metricsViewController)
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions are added on every resume; because the tab stream replays its last value,
        // a resumed bar re-applies the current tab at once.
        addRxSubscription(
            bottomBarModel.data.alertsAmountObservable()
        ) { txt: Int ->
            bottomBarViewHolder.updateAlertsCount(txt)
        }
        addRxSubscription(
            bottomBarModel.data.positionsAmountObservable()
        ) { txt: Int ->
            bottomBarViewHolder.updatePositionsCount(txt)
        }
        addRxSubscription(
            bottomBarModel.data.marginStateObservable()
        ) { marginState: MarginState ->
            bottomBarViewHolder.updateMarginState(marginState)
        }
        addRxSubscription(bottomBarModel.tabObservable()) { tab: BottomBarController.Tab -> updateTab(tab) }
    }

    private fun updateTab(nextTab: BottomBarController.Tab) {
        // UNDEFINED is ignored, so the previously highlighted tab and the metrics stay as they
        // were.
        if (nextTab != BottomBarController.Tab.UNDEFINED) {
            bottomBarViewHolder.updateTabs(nextTab)
            metricsViewController.updateTab(nextTab)
        }
    }

    override fun openHomeScreen() {
        bottomBarModel.openHomeScreen()
    }

    override fun openSearchScreen() {
        bottomBarModel.openSearchScreen()
    }

    override fun openBalanceScreen() {
        bottomBarModel.openBalanceScreen()
    }

    /**
     * The controller's trades action maps to the model's openMyTradesScreen.
     */
    override fun openTradesScreen() {
        bottomBarModel.openMyTradesScreen()
    }

    override fun openMoreScreen() {
        bottomBarModel.openMoreScreen()
    }
}
