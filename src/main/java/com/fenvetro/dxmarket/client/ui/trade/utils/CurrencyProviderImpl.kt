/*
 * Reads the account from the transport API and returns its currency code; an absent account throws
 * a NullPointerException.
 */
package com.fenvetro.dxmarket.client.ui.trade.utils

import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi

class CurrencyProviderImpl(

    private val api: RxTransportApi

) : CurrencyProvider {

    override fun getCurrency(accountId: Int): String {
        return api.accountProvider(accountId)!!.currencyCode
    }
}
