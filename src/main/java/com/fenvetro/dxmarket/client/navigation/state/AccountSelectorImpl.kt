/*
 * Hands accounts picked through updateSelectedAccount to the flow returned by selectAccount, via a
 * one-slot channel; the account list is fixed at construction.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow

class AccountSelectorImpl(
    private val availableAccounts: List<CrmAccountResult>
) : AccountSelector {

    /**
     * Capacity one: with no collector waiting, one pick is buffered and later trySend calls fail
     * silently until it is taken.
     */
    private val selectAccountChannel = Channel<CrmAccountResult>(1)

    override fun getAvailableAccounts(): List<CrmAccountResult> = availableAccounts

    override suspend fun selectAccount(): Flow<CrmAccountResult> {
        // A flow from consumeAsFlow can be collected only once; a second collection throws
        // IllegalStateException.
        return selectAccountChannel.consumeAsFlow()
    }

    override fun updateSelectedAccount(account: CrmAccountResult) {
        selectAccountChannel.trySend(account)
    }

}
