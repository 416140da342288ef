/*
 * Declares what trade history needs from the transport: a request for one account's trades between
 * two bounds, the account stream and the account processor.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable

interface TradeHistoryAPI {
    fun tradeHistory(
        account: Int,
        from: Long,
        to: Long
    ): Observable<Status<TradeHistoryActionResponseTO>>

    val account: Observable<AccountTO>

    val accountProcessor: TransportApi.AccountProcessor
}
