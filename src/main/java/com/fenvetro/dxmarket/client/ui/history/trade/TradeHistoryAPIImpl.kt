/*
 * Implements TradeHistoryAPI by delegating to an RxTransportApi. History requests go straight to
 * its actions object. The account stream is whatever the caller supplies.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable

class TradeHistoryAPIImpl(
    override val account: Observable<AccountTO>,
    private val rxTransportApi: RxTransportApi
) : TradeHistoryAPI {

    override fun tradeHistory(
        account: Int,
        from: Long,
        to: Long
    ): Observable<Status<TradeHistoryActionResponseTO>> {
        return rxTransportApi.actions.getTradeHistory(
            account,
            from,
            to
        )
    }

    /**
     * The processor reference is read from rxTransportApi once, when this object is built, and
     * that same reference is returned afterwards.
     */
    override val accountProcessor: TransportApi.AccountProcessor =
        rxTransportApi.accountProcessor

}
