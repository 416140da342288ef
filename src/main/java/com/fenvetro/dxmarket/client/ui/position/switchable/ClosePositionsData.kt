/*
 * Immutable value holding a list of positions, a pnl figure and a precision.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.session.objects.Position

data class ClosePositionsData(
    val positions: List<Position>,
    val pnl: Double,
    val precision: Int,
)
