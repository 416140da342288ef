/*
 * Binds one alert to a list row: a condition line whose price-type label is colored by side, an
 * optional note, and edit and delete buttons that pass the alert to the AlertListScreenController.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.alerts

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.alert.list.controller.AlertListScreenController
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.util.QuotePriceType
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

class InstrumentAlertRowViewHolder(
  itemView: View,
  private val controller: AlertListScreenController
) : GenericRecyclerViewHolder<AvaAlert>(itemView) {

  private val condition = itemView.findViewById<TextView>(R.id.instrument_alert_condition)
  private val description = itemView.findViewById<TextView>(R.id.instrument_alert_description)
  private val editAlertButton = itemView.findViewById<View>(R.id.instrument_alert_btn_edit)
  private val deleteAlertButton = itemView.findViewById<View>(R.id.instrument_alert_btn_delete)

  override fun bindData(itemData: AvaAlert) {
    // Listeners are set again on each bind, so a recycled row acts on the alert it currently shows
    // and not on one it showed earlier.
    editAlertButton.setOnClickListener {
      controller.editAlert(itemData)
    }
    deleteAlertButton.setOnClickListener {
      controller.deleteAlert(itemData)
    }
    setConditionText(itemData)
    setDescriptionText(itemData)
  }

  private fun setConditionText(itemData: AvaAlert) {
    val quotePriceType = context.getString(itemData.quotePriceType.stringRes())
    val conditionText = context.getString(
      R.string.instrument_summary_alert_condition_template,
      quotePriceType,
      LongDecimal(itemData.price).toString()
    )
    val conditionSpannable = SpannableString(conditionText)
    // indexOf finds the first occurrence of the label in the filled template; with the label "Ask"
    // at index 0, the span covers 0 to 3.
    val quotePriceStartIndex = conditionText.indexOf(quotePriceType)
    val quotePriceEndIndex = quotePriceStartIndex + quotePriceType.length

    // The when must cover every QuotePriceType, so a new value needs its own color branch here;
    // ask uses the positive text color and bid the negative one.
    val attr = when (itemData.quotePriceType) {
      QuotePriceType.ASK -> R.attr.text_positive_color
      QuotePriceType.BID -> R.attr.text_negative_color
    }
    conditionSpannable.setSpan(
      ForegroundColorSpan(view.context.getAttributeColor(attr)),
      quotePriceStartIndex,
      quotePriceEndIndex,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    condition.text = conditionSpannable
  }

  private fun setDescriptionText(itemData: AvaAlert) {
    description.text = itemData.alert.note
    // An empty note hides the view with GONE, so it takes no space in the row.
    description.visibility = if (itemData.alert.note.isNotEmpty()) View.VISIBLE else View.GONE
  }
}
