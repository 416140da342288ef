/*
 * Deposit page navigation: live chat, closing, trading and document upload.
 */
package com.fenvetro.dxmarket.client.ui.deposit

interface DepositPageNavigator {
    fun openChat()
    fun onDepositFinished()
    fun openTrade()
    fun uploadDocuments()
}
