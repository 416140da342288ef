/*
 * Carries a list of positions with a combined pnl and a precision value.
 */
package com.fenvetro.dxmarket.client.ui.position.close

import com.fenvetro.dxmarket.client.session.objects.Position

data class ClosePositionsData(
    val positions: List<Position>,
    val pnl: Double,
    val precision: Int,
)
