/*
 * Declares a lookup of an account's currency code by account id.
 */
package com.fenvetro.dxmarket.client.ui.trade.utils

interface CurrencyProvider {

    fun getCurrency(accountId: Int): String
}
