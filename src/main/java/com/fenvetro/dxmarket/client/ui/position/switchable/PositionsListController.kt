package com.fenvetro.dxmarket.client.ui.position.switchable

import android.view.View

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.session.objects.Position

/**
 * Callbacks a position row calls on the screen that lists it.
 */
interface PositionsListController {

    fun close(position: Position)

    fun modify(position: Position)

    fun showDetails(position: Position)

    fun showPositionPopupInfo(position: Position, anchorView: View)

    fun getAccount(accountId: Int): AccountTO
}
