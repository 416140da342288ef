/*
 * Binds a triggered alert to a list row: the instrument, the trigger time with the reached price,
 * and the note only when there is one.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.view

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R

class CompletedAlertRowViewHolder(itemView: View) : GenericRecyclerViewHolder<AvaAlert>(itemView) {
    private val instrument: TextView = itemView.findViewById(R.id.instrument_name)
    private val information: TextView = itemView.findViewById(R.id.alert_information)
    private val desc: TextView = itemView.findViewById(R.id.completed_alert_description)

    override fun bindData(itemData: AvaAlert) {
        val triggerTime = CommonFormatters.ALERT_DATE_FORMATTER.format(itemData.triggeringTimestamp)

        instrument.text = itemData.instrument
        information.text = context.getString(R.string.alert_list_row_triggered_info, triggerTime, itemData.reachedPrice)
        desc.run {
            // Visibility is set on every bind because a recycled row may still hold the previous
            // alert's state; an empty note collapses the view so it takes no space.
            visibility = if (itemData.alert.note.isEmpty()) View.GONE else View.VISIBLE
            text = itemData.alert.note
        }
    }
}
