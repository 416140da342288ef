/*
 * Exposes a LiveObject as the cached data-change flow from FlowLO.create.
 */
package com.fenvetro.dxmarket.client.session.lo

import com.fenvetro.mobtr.model.LiveObject
import kotlinx.coroutines.flow.Flow

fun <T> LiveObject.toFlow(): Flow<T> {
    return FlowLO.create(this)
}
