/*
 * Sets up the history screen's two tabs, trades then balance, and selects the starting tab from
 * the model.
 */
package com.fenvetro.dxmarket.client.ui.history

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.configuration.BaseTabConfiguration
import com.fenvetro.dxmarket.client.ui.generic.configuration.PageTab
import com.fenvetro.dxmarket.client.ui.history.balance.BalanceHistoryViewController
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryViewController
import com.fenvetro.dxmarket.library.R

internal class HistoryTabConfiguration(context: ControllerHost, model: HistoryModel) : BaseTabConfiguration() {
    override val isSingleTabShouldBeHidden: Boolean = true

    init {
        // Each tab takes a lambda that builds its view controller, not an instance. The order of
        // insertion sets the positions, so trades is 0 and balance is 1.
        addTab(PageTab({ TradeHistoryViewController(context, model.tradeHistoryModel) },
                context.getString(R.string.trade_history_title), "trades"))

        addTab(PageTab({ BalanceHistoryViewController(context, model.balanceHistoryModel) },
                context.getString(R.string.balance_history_title),  "balance"))

        // This runs after both tabs exist, so a defaultTab of 1 selects balance.
        updatePosition(model.defaultTab)
    }
}
