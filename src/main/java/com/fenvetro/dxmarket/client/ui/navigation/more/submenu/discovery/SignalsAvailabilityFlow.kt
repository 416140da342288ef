/*
 * A cold flow. Each time it is collected, it collects the wrapped boolean flow and maps every
 * value through SignalsAvailabilityFlowCollector. The result is either a Signals entry tied to the
 * given model or null.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignalsAvailabilityFlow(
    private val flow: Flow<Boolean>,
    private val model: DiscoveryModelImpl
) : Flow<MoreNavigationItem.Signals?> {
    override suspend fun collect(collector: FlowCollector<MoreNavigationItem.Signals?>) {
        flow.collect(SignalsAvailabilityFlowCollector(collector, model))
    }
}
