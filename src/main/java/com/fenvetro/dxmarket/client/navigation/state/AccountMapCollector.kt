/*
 * Wraps each CrmAccountResult in a SelectAccountResult and emits it to the downstream collector,
 * one for one and in the order received.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult

import kotlinx.coroutines.flow.FlowCollector

class AccountMapCollector(private val collector: FlowCollector<LoginViewModel.SelectAccountResult>) : FlowCollector<CrmAccountResult> {
    override suspend fun emit(value: CrmAccountResult) {
        val result = LoginViewModel.SelectAccountResult(value)
        collector.emit(result)
    }
}
