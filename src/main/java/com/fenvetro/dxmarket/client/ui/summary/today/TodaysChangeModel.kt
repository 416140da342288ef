/*
 * Exposes a stream of today's change figures with start and close hooks.
 */
package com.fenvetro.dxmarket.client.ui.summary.today

import kotlinx.coroutines.flow.Flow

interface TodaysChangeModel {
    val data: Flow<TodaysChangeData>
    fun onStart()
    fun onClose()
}
