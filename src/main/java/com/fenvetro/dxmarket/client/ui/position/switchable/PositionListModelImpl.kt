/*
 * Maps each list action to exactly one navigator call: position details, editing and closing go to
 * their screens, and opening the market goes to the home screen.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.session.objects.Position

/**
 * Open, so TradesPositionListModelImpl can inherit these forwards.
 */
open class PositionListModelImpl(
    private val navigator: PositionListNavigator,
) : PositionsListModel {

    override fun showDetails(position: Position) {
        navigator.openPositionDetails(position)
    }

    override fun modify(position: Position) {
        navigator.openEditPositionScreen(position)
    }

    override fun openMarket() {
        navigator.openHomeScreen()
    }

    override fun close(position: Position) {
        navigator.openClosePositionScreen(position)
    }
}
