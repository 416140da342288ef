/*
 * Implements the balance-history data source as a thin pass-through. History requests go to the
 * transport's actions, while the account stream and the account processor are handed back as
 * given.
 */
package com.fenvetro.dxmarket.client.ui.history.balance

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable

class BalanceHistoryAPIImpl(
    private val account: Observable<AccountTO>,
    private val rxTransportApi: RxTransportApi
) : BalanceHistoryAPI {

    /**
     * Read once at construction, so every call returns the same processor instance.
     */
    private val accountProcessor = rxTransportApi.accountProcessor

    override fun balanceHistory(account: Int, from: Long, to: Long): Observable<Status<BalanceHistoryResponseTO>> {
        return rxTransportApi.actions.getBalanceHistory(account, from, to)
    }

    override fun getAccount() = account

    override fun getAccountProcessor(): TransportApi.AccountProcessor = accountProcessor
}
