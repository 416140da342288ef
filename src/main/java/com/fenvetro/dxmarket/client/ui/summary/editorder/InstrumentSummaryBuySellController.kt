/*
 * Actions the buy/sell view holder calls back on its controller.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder

interface InstrumentSummaryBuySellController {

    val symbol: String

    fun issueOrder(isBuy: Boolean)

    fun openTradeScreenWithInsurance()

}
