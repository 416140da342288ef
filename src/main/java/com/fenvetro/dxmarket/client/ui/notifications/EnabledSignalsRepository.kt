/*
 * Declares storage for per-instrument signal toggles, published as a stream of item lists.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import kotlinx.coroutines.flow.Flow

interface EnabledSignalsRepository {

    suspend fun add(item: NotificationItem)

    suspend fun update(items: List<NotificationItem>)

    val instrumentsWithEnabledSignals: Flow<NotificationsItemsList>

    suspend fun loadData()
}
