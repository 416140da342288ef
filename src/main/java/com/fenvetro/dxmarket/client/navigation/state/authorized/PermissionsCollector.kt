/*
 * Adapts a downstream collector so that each login result is forwarded as the permission
 * key-values that getPermissions extracts from its auth result.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.api.KeyValuesTO
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.util.getPermissions

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionsCollector(private val collector: FlowCollector<KeyValuesTO>) :
    FlowCollector<LoginFlowResult> {
    /**
     * Extraction runs once per emitted login result, so every new login passes on its own
     * permissions value.
     */
    override suspend fun emit(value: LoginFlowResult) {
        collector.emit(value.authResult.getPermissions())
    }
}
