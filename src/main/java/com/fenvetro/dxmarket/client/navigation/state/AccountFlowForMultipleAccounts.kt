/*
 * Builds an AccountSelectorImpl over the given accounts, hands it to the delegate's selection
 * step, then returns that same selector's result flow for callers to collect.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmAccount

import kotlinx.coroutines.flow.Flow

internal suspend fun getAccountFlowForMultipleAccounts(
    accountList: List<CrmAccount>,
    delegate: LoginModelDelegate
): Flow<CrmAccountResult> {
    val impl = AccountSelectorImpl(accountList)
    delegate.onAccountSelectionStep(impl)
    return impl.selectAccount()
}
