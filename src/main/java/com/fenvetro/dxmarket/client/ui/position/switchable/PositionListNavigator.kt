/*
 * Declares the screen changes a position list can trigger. Four of the calls return nothing, while
 * the options-dialog call hands a provider back to the caller.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider

interface PositionListNavigator {

    fun openHomeScreen()

    fun openPositionDetails(position: Position)

    fun openEditPositionScreen(position: Position)

    fun openClosePositionScreen(position: Position)

    fun showEditPositionOptionsDialog(): PositionOptionsDialogProvider
}
