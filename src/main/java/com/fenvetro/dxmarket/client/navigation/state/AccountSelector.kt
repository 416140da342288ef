/*
 * Contract for choosing among a fixed list of CRM accounts, with chosen accounts delivered to a
 * collector as a flow.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult

import kotlinx.coroutines.flow.Flow

interface AccountSelector {

    fun getAvailableAccounts(): List<CrmAccountResult>
    suspend fun selectAccount(): Flow<CrmAccountResult>
    fun updateSelectedAccount(account: CrmAccountResult)
}
