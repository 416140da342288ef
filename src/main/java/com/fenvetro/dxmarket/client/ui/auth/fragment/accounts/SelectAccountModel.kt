/*
 * Contract for an account-choice step during login: it lists the candidate accounts, records a
 * choice, opens contact-us and controls progress indication.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.accounts

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.ui.generic.controller.LoginIndication

interface SelectAccountModel: LoginIndication {
    val availableAccounts: List<CrmAccountResult>
    fun selectAccount(selectedAccount: CrmAccountResult)
    fun openContactUs()
}
