/*
 * Declares the data source for balance history: a status stream of history for an account and time
 * span, the current account stream, and the account processor.
 */
package com.fenvetro.dxmarket.client.ui.history.balance

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable

interface BalanceHistoryAPI {

    fun balanceHistory(account: Int, from: Long, to: Long): Observable<Status<BalanceHistoryResponseTO>>
    fun getAccount(): Observable<AccountTO>
    fun getAccountProcessor(): TransportApi.AccountProcessor
}
