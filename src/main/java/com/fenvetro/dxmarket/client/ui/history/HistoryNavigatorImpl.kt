/*
 * Opens the history filter by building a filter view controller on the same controller host and
 * pushing it with openNext. The caller's filter model is passed through unchanged.
 */
package com.fenvetro.dxmarket.client.ui.history

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.history.filter.HistoryFilterViewController
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel

class HistoryNavigatorImpl(private val controllerHost: ControllerHost) : HistoryNavigator {

    private fun switchTo(viewController: ViewController) = controllerHost.openNext(viewController)

    override fun openHistoryFilter(historyFilterModel: HistoryFilterModel) =
            switchTo(HistoryFilterViewController(controllerHost, historyFilterModel))
}
