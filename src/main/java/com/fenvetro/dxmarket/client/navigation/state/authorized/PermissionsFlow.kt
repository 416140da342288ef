/*
 * Presents a login result flow as a flow of permission key-values. Collecting it collects the
 * source and maps each result one to one.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.api.KeyValuesTO
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionsFlow(private val source: Flow<LoginFlowResult>) :
    Flow<KeyValuesTO> {
    override suspend fun collect(collector: FlowCollector<KeyValuesTO>) {
        source.collect(PermissionsCollector(collector))
    }
}
