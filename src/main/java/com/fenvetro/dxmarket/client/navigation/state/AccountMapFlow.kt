/*
 * Maps a CrmAccountResult flow to SelectAccountResult values; nothing runs until collect is
 * called, which then collects upstream through an AccountMapCollector.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountMapFlow(private val upstream: Flow<CrmAccountResult>) : Flow<LoginViewModel.SelectAccountResult> {
    override suspend fun collect(collector: FlowCollector<LoginViewModel.SelectAccountResult>) {
        upstream.collect(AccountMapCollector(collector))
    }
}
