/*
 * Holds an order quantity as two nullable strings, an amount and lots.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder

data class InstrumentSummaryOrderQuantity(
    val amount: String?,
    val lots: String?)
