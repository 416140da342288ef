/*
 * Groups the history screen's trade and balance tab models, the shared filter model, the starting
 * tab index, and the action that opens the filter screen.
 */
package com.fenvetro.dxmarket.client.ui.history

import com.fenvetro.dxmarket.client.ui.history.balance.BalanceHistoryModel
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryModel

interface HistoryModel {
    val defaultTab: Int
    val historyFilterModel: HistoryFilterModel

    val tradeHistoryModel: TradeHistoryModel
    val balanceHistoryModel: BalanceHistoryModel

    fun openHistoryFilter()
}
