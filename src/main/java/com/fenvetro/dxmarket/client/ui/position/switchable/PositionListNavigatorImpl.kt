/*
 * Implements the position-list navigator by passing every call unchanged to a single
 * HomeScreenPresenter. All screen changes started from the list therefore go through that
 * presenter.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider

class PositionListNavigatorImpl(
    private val homeScreenPresenter: HomeScreenPresenter,
) : PositionListNavigator {

    override fun openHomeScreen() {
        homeScreenPresenter.openHomeScreen()
    }

    override fun openPositionDetails(position: Position) {
        homeScreenPresenter.openPositionDetails(position)
    }

    override fun openEditPositionScreen(position: Position) {
        homeScreenPresenter.openEditPositionScreen(position)
    }

    override fun openClosePositionScreen(position: Position) {
        homeScreenPresenter.openClosePositionScreen(position)
    }

    /**
     * Returns the presenter's provider as it is. TradesPositionListModelImpl calls this again each
     * time showPositionsDialog is read.
     */
    override fun showEditPositionOptionsDialog(): PositionOptionsDialogProvider {
        return homeScreenPresenter.showEditPositionOptionsDialog()
    }
}
