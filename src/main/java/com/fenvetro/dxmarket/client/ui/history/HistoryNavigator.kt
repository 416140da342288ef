/*
 * Screen transitions available from the history screen.
 */
package com.fenvetro.dxmarket.client.ui.history

import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel

interface HistoryNavigator {
    fun openHistoryFilter(historyFilterModel: HistoryFilterModel)
}
