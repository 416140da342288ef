package com.fenvetro.dxmarket.client.ui.summary.editorder

/**
 * Represents an ability for manipulation with order quantity value.
 */
interface InstrumentSummaryAmountController {
    /**
     * Sets string representation of entered quantity value [newAmount].
     */
    fun setAmount(newAmount: String): Boolean

    /**
     * Returns string representation of the amount value after one step.
     * @param forward step direction: forward (true) or backward (false)
     */
    fun stepAmount(forward: Boolean): String
}
