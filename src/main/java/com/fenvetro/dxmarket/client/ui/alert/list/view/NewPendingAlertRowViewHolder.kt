/*
 * Binds a pending alert to the newer row layout, which adds a note line and shows the price in
 * bold inside the condition text. bindData points the edit and delete buttons at the controller
 * for the bound item, then fills each field through its own setter. The instrument line is shown
 * only when the controller allows it, and the expiry and note lines collapse when they have
 * nothing to show.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.alert.list.controller.AlertListScreenController
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

class NewPendingAlertRowViewHolder(itemView: View, private val controller: AlertListScreenController) : GenericRecyclerViewHolder<AvaAlert>(itemView) {

    private val instrument: TextView = itemView.findViewById(R.id.instrument_name)
    private val condition: TextView = itemView.findViewById(R.id.alert_condition)
    private val expireTime: TextView = itemView.findViewById(R.id.alert_expire_time)
    private val description: TextView = itemView.findViewById(R.id.alert_description)
    private val editAlertButton: View = itemView.findViewById(R.id.btn_edit_alert)
    private val deleteAlertButton: View = itemView.findViewById(R.id.btn_delete_alert)

    /**
     * Builds the condition from the localized price-type label and the price rendered through
     * LongDecimal, then bolds the price within the finished string.
     */
    private fun setConditionText(itemData: AvaAlert) {
        val priceType = context.getString(itemData.quotePriceType.stringRes())
        val price = LongDecimal(itemData.price).toString()
        val conditionText = context.getString(R.string.alert_list_row_condition, priceType, price)
        val boldPriceText = SpannableString(conditionText)
        // Show the price part of the condition in bold
        val priceStart = conditionText.indexOf(price)
        boldPriceText.setSpan(StyleSpan(Typeface.BOLD), priceStart, priceStart + price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        condition.text = boldPriceText
    }

    private fun setDescriptionText(itemData: AvaAlert) {
        description.text = itemData.alert.note
        description.visibility = if (itemData.alert.note.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setExpireTimeText(itemData: AvaAlert) {
        val expire = CommonFormatters.ALERT_DATE_FORMATTER.format(itemData.expirationTimestamp)
        expireTime.text = context.getString(R.string.alert_list_row_expire_time, expire)
        // The text is formatted even when the timestamp is not positive, but only a positive value
        // makes the line visible.
        expireTime.visibility = if (itemData.expirationTimestamp > 0) View.VISIBLE else View.GONE
    }

    private fun setInstrumentText(itemData: AvaAlert) {
        instrument.text = itemData.instrument
        instrument.visibility = if (controller.showInstrumentName()) View.VISIBLE else View.GONE
    }

    override fun bindData(itemData: AvaAlert) {
        // The listeners are replaced on each bind so a reused holder reports the alert it shows
        // now, not an earlier one.
        editAlertButton.setOnClickListener { controller.editAlert(itemData) }
        deleteAlertButton.setOnClickListener { controller.deleteAlert(itemData) }

        setInstrumentText(itemData)
        setConditionText(itemData)
        setDescriptionText(itemData)
        setExpireTimeText(itemData)
    }
}
