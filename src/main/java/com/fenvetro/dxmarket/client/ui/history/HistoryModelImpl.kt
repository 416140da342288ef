/*
 * Holds the history sub-models it is given. It opens the filter by handing its own filter model to
 * the presenter, so the filter screen works on the same instance this object exposes.
 */
package com.fenvetro.dxmarket.client.ui.history

import com.fenvetro.dxmarket.client.ui.history.balance.BalanceHistoryModel
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryModel

class HistoryModelImpl(
        override val defaultTab: Int,
        override val tradeHistoryModel: TradeHistoryModel,
        override val balanceHistoryModel: BalanceHistoryModel,
        override val historyFilterModel: HistoryFilterModel,
        private val historyPresenter: HistoryPresenter
) : HistoryModel {
    override fun openHistoryFilter() = historyPresenter.openHistoryFilter(historyFilterModel)
}
