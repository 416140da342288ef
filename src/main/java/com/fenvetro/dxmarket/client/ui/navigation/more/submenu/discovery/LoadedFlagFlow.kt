/*
 * Adapts a stream of Status<Boolean> into plain booleans. Each upstream value goes through
 * LoadedFlagFlowCollector, so any status other than a loaded true emits false.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

import com.fenvetro.dxmarket.client.session.objects.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadedFlagFlow(private val flow: Flow<Status<Boolean>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(LoadedFlagFlowCollector(collector))
    }
}
