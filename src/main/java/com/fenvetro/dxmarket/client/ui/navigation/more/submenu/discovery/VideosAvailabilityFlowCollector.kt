/*
 * Maps each availability flag to a new Education navigation entry built with the model when the
 * flag is true, or to null when it is false. DiscoveryModelImpl later filters those nulls out of
 * the combined list.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import kotlinx.coroutines.flow.FlowCollector

class VideosAvailabilityFlowCollector(
    private val collector: FlowCollector<MoreNavigationItem.Education?>,
    private val model: DiscoveryModelImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collector.emit(if (value) MoreNavigationItem.Education(model) else null)
    }
}
