/*
 * Sets up a two-tab pager for the trades screen, with an open positions tab and a pending orders
 * tab. Each tab gets a localized title, a fixed tag and a factory for its view controller. It then
 * moves to the starting tab.
 */
package com.fenvetro.dxmarket.client.ui.position

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.configuration.BaseTabConfiguration
import com.fenvetro.dxmarket.client.ui.generic.configuration.PageTab
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.library.R

class MyTradesTabConfiguration(
    context: ControllerHost,
    defaultOpenTabPosition: Int,
    netPositionViewController: () -> ViewController,
    pendingOrdersViewController: () -> ViewController
) : BaseTabConfiguration() {

    override val isSingleTabShouldBeHidden: Boolean = true

    init {
        addTab(PageTab(netPositionViewController, context.getString(R.string.open_position_tab_title), "positions"))
        addTab(PageTab(pendingOrdersViewController, context.getString(R.string.pending_orders_tab_title), "orders"))
        // Both tabs are added before the starting position is applied, so the index refers to a
        // tab that already exists.
        updatePosition(defaultOpenTabPosition)
    }
}
