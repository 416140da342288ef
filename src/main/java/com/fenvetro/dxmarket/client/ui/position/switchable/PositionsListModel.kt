/*
 * Declares the user actions a position list offers: details, modify, close, and opening the
 * market.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.session.objects.Position

interface PositionsListModel {

    fun showDetails(position: Position)

    fun modify(position: Position)

    fun openMarket()

    fun close(position: Position)
}
