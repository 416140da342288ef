/*
 * Supplies what the withdraw web page needs: its page model, an optional UsercentricsDataProvider,
 * and JS handlers for uploading documents, trading, depositing, and opening trade and balance
 * history.
 */
package com.fenvetro.dxmarket.client.ui.withdraw

import com.fenvetro.dxmarket.client.ui.generic.web.UsercentricsDataProvider
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface

interface WithdrawModel {
    val webPageModel: WebPageModel
    val usercentricsDataInterface: UsercentricsDataProvider?
    val openUploadDocsJSInterface: JSInterface
    val openTradeJSInterface: JSInterface
    val openDepositJsInterface: JSInterface
    val openTradeHistoryJSInterface: JSInterface
    val openBalanceHistoryJSInterface: JSInterface
}
