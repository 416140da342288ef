/*
 * Combines the current-account, user-data and demo-availability streams into the derived streams
 * the account details screen reads. Nothing is cached, so each call builds a new combined chain
 * over the same source observables.
 */
package com.fenvetro.dxmarket.client.ui.account.details

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AccountDetailsDataModelImpl(
    private val currentAccountObservable: Observable<AccountTO>,
    private val userDataObservable: Observable<UserData>,
    private val demoCreationAvailabilityObservable: Observable<Boolean>) : AccountDetailsModel.Data {

    /**
     * combineLatest waits until both the account and user-data streams have emitted once, then
     * emits a fresh pair whenever either changes.
     */
    override fun getUserAccountsObservable(): Observable<Pair<AccountTO, List<CrmAccountResult>>> =
        Observable.combineLatest(observeAccount(), observeUserData().map(UserData::userAccounts), BiFunction { currentAccount: AccountTO, userAccounts: List<CrmAccountResult> -> currentAccount to userAccounts })

    override fun observeAccount(): Observable<AccountTO> = currentAccountObservable
    override fun observeCanOpenDemoAccount(): Observable<Boolean> {
        // A selected demo or practice account means the user already has one; a real account relies on the user flag
        val userDataHasDemoAccounts: (UserData) -> Boolean = {
            when (it.selectedAccount.type) {
                CrmAccountResult.Type.REAL -> it.hasDemoAccount
                CrmAccountResult.Type.DEMO, CrmAccountResult.Type.PRACTICE -> true
            }
        }
        // A demo is offered only when creation is available and the user has none. For example, a
        // REAL selection with hasDemoAccount false and availability true gives true, while any
        // DEMO or PRACTICE selection gives false.
        return Observable.combineLatest(userDataObservable.map(userDataHasDemoAccounts), demoCreationAvailabilityObservable, BiFunction { hasDemoAccounts: Boolean, demoCreationAvailability: Boolean -> demoCreationAvailability && !hasDemoAccounts })
    }
    override fun observeUserData() = userDataObservable
}
