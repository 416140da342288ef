/*
 * Maps every emitted position list to a fresh ClosePositionsData summary.
 */
package com.fenvetro.dxmarket.client.ui.position.close

import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.util.ifNotEmptyOrDefault
import com.fenvetro.mobtr.api.LongDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<List<Position>>.toClosePositionsData() = map { positions ->
    val pnl = positions.sumOf { LongDecimal.toDouble(it.fpl) }
    // -1 is the default handed to ifNotEmptyOrDefault for this list.
    val precision = positions.ifNotEmptyOrDefault(-1) { LongDecimal.getPrecision(it.fpl) }

    ClosePositionsData(positions, pnl, precision)
}
