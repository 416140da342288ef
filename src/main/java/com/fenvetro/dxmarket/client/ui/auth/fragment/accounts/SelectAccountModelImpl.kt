/*
 * Implements the account-choice step purely by delegation. Listing and selection go to the
 * AccountSelector, contact-us goes to LoginNavigationModel, and the three indication methods pass
 * straight through to the injected LoginIndication. The class keeps no state of its own, so the
 * selector stays the single place where the chosen account lives.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.accounts

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.AccountSelector
import com.fenvetro.dxmarket.client.ui.auth.impl.LoginNavigationModel
import com.fenvetro.dxmarket.client.ui.generic.controller.LoginIndication

class SelectAccountModelImpl(
    private val loginNavigationModel: LoginNavigationModel,
    private val accountSelector: AccountSelector,
    private val indication: LoginIndication
): SelectAccountModel {
    /**
     * The getter calls the selector on every access, so callers see the selector's current list
     * rather than a copy taken at construction.
     */
    override val availableAccounts: List<CrmAccountResult>
        get() = accountSelector.getAvailableAccounts()

    override fun selectAccount(selectedAccount: CrmAccountResult) {
        // Only records the choice in the selector; this method itself triggers no navigation or
        // progress indication.
        accountSelector.updateSelectedAccount(selectedAccount)
    }

    override fun openContactUs() {
        loginNavigationModel.openContactUs()
    }

    override fun isShowingIndication(): Boolean {
        return indication.isShowingIndication()
    }

    override fun showProgressIndication() {
        indication.showProgressIndication()
    }

    override fun hideProgressIndication() {
        indication.hideProgressIndication()
    }
}
