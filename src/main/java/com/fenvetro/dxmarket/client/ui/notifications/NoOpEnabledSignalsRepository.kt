/*
 * Implements the signal repository with no storage: add, update and loadData do nothing, and
 * collectors of the stream finish at once without receiving any list.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoOpEnabledSignalsRepository : EnabledSignalsRepository {

    override suspend fun add(item: NotificationItem) {

    }

    override suspend fun update(items: List<NotificationItem>) {

    }

    override val instrumentsWithEnabledSignals: Flow<NotificationsItemsList> = emptyFlow()

    override suspend fun loadData() {
    }
}
