/*
 * Handles user actions from the history screen.
 */
package com.fenvetro.dxmarket.client.ui.history

import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel

interface HistoryPresenter {
    fun openHistoryFilter(historyFilterModel: HistoryFilterModel)
}
