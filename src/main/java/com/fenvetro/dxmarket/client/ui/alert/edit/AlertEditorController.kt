/*
 * Declares what a price alert editor screen can do: step or set the price and percent, toggle
 * recurrence, set the expiration, note and quote price type, and save or delete the alert.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit

import com.fenvetro.dxmarket.client.util.QuotePriceType

interface AlertEditorController {
    var isRecurrent: Boolean

    val recurrentCooldown: Int

    fun incrementPrice()

    fun decrementPrice()

    fun incrementPercent()

    fun decrementPercent()

    fun setPrice(price: Double)

    fun setPercent(percent: Double)

    fun setupExpirationDate()

    fun setNote(note: String)

    fun resetExpirationDate()

    fun openNotificationSettings()

    /**
     * Sets type of price for quote
     */
    fun setQuotePriceType(quotePriceType: QuotePriceType)

    fun saveAlert()

    fun deleteAlert()
}
