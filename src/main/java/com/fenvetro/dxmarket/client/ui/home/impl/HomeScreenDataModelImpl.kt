/*
 * Publishes the home screen tabs, holding them back until the user is known to have at least one
 * account. Account readiness comes from the home screen API's account stream, and the tab status
 * comes from a state flow. The two are merged with combineLatest, so a change on either side
 * re-evaluates the result.
 */
package com.fenvetro.dxmarket.client.ui.home.impl

import com.fenvetro.dxmarket.api.account.AccountsResponseTO
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.home.HomeScreenModel
import com.fenvetro.dxmarket.client.ui.home.HomeTab

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asObservable

class HomeScreenDataModelImpl(private val homeScreenApi: HomeScreenApi) : HomeScreenModel.Data {

    /**
     * Starts as Loading. Because it is internal, code in the same module can push new tab lists
     * into it.
     */
    internal val _availableTabs = MutableStateFlow<Status<List<HomeTab>>>(Status.Loading)

    /**
     * Each read builds a new combined stream. Because readiness starts with false, the first value
     * emitted is Loading, even if tabs are already stored.
     */
    override val availableTabs: Observable<Status<List<HomeTab>>>
        get() = Observable.combineLatest(
            dataReadyObservable(),
            _availableTabs.asObservable(),
            BiFunction { dataReady: Boolean, availableTabs: Status<List<HomeTab>> ->
                selectTabsWhenReady(dataReady, availableTabs)
            }
        )

    private fun selectTabsWhenReady(
        dataReady: Boolean,
        availableTabs: Status<List<HomeTab>>
    ): Status<List<HomeTab>> {
        return if (dataReady) availableTabs else Status.Loading
    }

    private fun hasAccounts(accounts: AccountsResponseTO): Boolean {
        return accounts.accounts.isNotEmpty()
    }

    /**
     * Example: accounts emit an empty list, which maps to false and is dropped as a repeat of the
     * initial false; a later non-empty list gives true, and the stored tabs then pass through.
     */
    private fun dataReadyObservable(): Observable<Boolean> {
        return homeScreenApi.accounts
            .map { hasAccounts(it) }
            .startWith(false)
            .distinctUntilChanged()
    }
}
