package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

import com.fenvetro.dxmarket.client.session.objects.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Any non-Loaded status maps to false, so the entry stays hidden until data loads.
 */
class LoadedFlagFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Status<Boolean>> {

    // Emits true only once the status is loaded and its data is true.
    override suspend fun emit(value: Status<Boolean>) {
        collector.emit(value is Status.Loaded && value.data)
    }
}
