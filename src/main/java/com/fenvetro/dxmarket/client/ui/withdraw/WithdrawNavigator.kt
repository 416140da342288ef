/*
 * Declares one navigation target for each withdraw-page bridge.
 */
package com.fenvetro.dxmarket.client.ui.withdraw

interface WithdrawNavigator {

    fun openDeposit()

    fun openTrade()

    fun openUploadDocs()

    fun openTradeHistory()

    fun openBalanceHistory()
}
