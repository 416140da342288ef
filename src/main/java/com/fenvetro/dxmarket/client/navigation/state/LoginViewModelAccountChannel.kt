/*
 * Delivers the chosen account through model.selectAccountChannel, either as one immediate send or
 * by forwarding every result of a multi-account selection flow.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmAccount
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult

// Practice or single account is selected directly; several accounts go through the selection step.
internal suspend fun LoginViewModel.constructAccountChannel(
        accountList: List<CrmAccount>,
        avaMobileUser: CrmLoginResult,
        model: LoginViewModel,
        delegate: LoginModelDelegate
    ) {
        if (accountList.isEmpty()) {
            // An empty list depends on the login result already holding a practice account; a null
            // one throws instead of sending.
            val practiceAccount = avaMobileUser.practiceAccount ?: throw IllegalStateException("Practice account must be already created by now")
            model.selectAccountChannel.send(LoginViewModel.SelectAccountResult(practiceAccount))
        } else if (accountList.size == 1) {
            val account = accountList[0]
            model.selectAccountChannel.send(LoginViewModel.SelectAccountResult(account))
        } else {
            // Collecting suspends until the selection flow completes, sending each wrapped result
            // to the channel as it arrives.
            AccountMapFlow(model.getAccountFlowForMultipleAccounts(delegate, accountList)).collect(AccountChannelCollector(model))
        }
    }
