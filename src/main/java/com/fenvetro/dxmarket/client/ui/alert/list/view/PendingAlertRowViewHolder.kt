/*
 * Binds a pending alert to the older row layout with the instrument, a plain condition line and an
 * expiry line, and forwards edit and delete taps to the controller with the bound item. Unlike the
 * newer row, it shows no note and does not bold the price.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.view

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.alert.list.controller.AlertListScreenController
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

class PendingAlertRowViewHolder(itemView: View, private val controller: AlertListScreenController) : GenericRecyclerViewHolder<AvaAlert>(itemView) {

    private val instrument: TextView = itemView.findViewById(R.id.instrument_name)
    private val condition: TextView = itemView.findViewById(R.id.alert_condition)
    private val expireTime: TextView = itemView.findViewById(R.id.alert_expire_time)
    private val editAlertButton: View = itemView.findViewById(R.id.btn_edit_alert)
    private val deleteAlertButton: View = itemView.findViewById(R.id.btn_delete_alert)

    override fun bindData(itemData: AvaAlert) {
        // The listeners are set again on every bind because RecyclerView reuses holders, so the
        // lambdas must capture the current item.
        editAlertButton.setOnClickListener { controller.editAlert(itemData) }
        deleteAlertButton.setOnClickListener { controller.deleteAlert(itemData) }

        val priceType = context.getString(itemData.quotePriceType.stringRes())
        val price = LongDecimal(itemData.price).toString()
        val expire = CommonFormatters.ALERT_DATE_FORMATTER.format(itemData.expirationTimestamp)

        instrument.text = itemData.instrument
        condition.text = context.getString(R.string.alert_list_row_condition, priceType, price)
        expireTime.text = context.getString(R.string.alert_list_row_expire_time, expire)
        // The expiry line is shown only for a positive timestamp; zero or a negative value hides
        // it, even though the text was still formatted.
        expireTime.visibility = if (itemData.expirationTimestamp > 0) View.VISIBLE else View.GONE
    }
}
