/*
 * Passes the filter request straight to the navigator and adds no state or logic of its own.
 */
package com.fenvetro.dxmarket.client.ui.history

import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel

class HistoryPresenterImpl(
        private val navigator: HistoryNavigator
) : HistoryPresenter {
    override fun openHistoryFilter(historyFilterModel: HistoryFilterModel) {
        navigator.openHistoryFilter(historyFilterModel)
    }
}
