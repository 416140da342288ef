/*
 * Binds the trade history date filter panel: a radio group of preset ranges, plus from and to
 * fields that open date pickers for a custom range. Every user choice is written into model.range.
 * accept pushes a FilterRange back into the views and detaches the radio listener while it does
 * so, so that setup does not write to the model. The from and to fields are visible only while
 * Custom is chosen.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder
import com.fenvetro.dxmarket.client.ui.history.filter.FilterRadioButton
import com.fenvetro.dxmarket.client.ui.history.filter.endOfDay
import com.fenvetro.dxmarket.client.ui.history.filter.startOfDay
import com.fenvetro.dxmarket.client.ui.history.filter.model.FilterRange
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel
import com.fenvetro.dxmarket.library.R
import com.wdullaer.materialdatetimepicker.ResourceProvider
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDateTime

class TradeHistoryFilterViewHolder(
    context: ControllerActivity<*>,
    view: View,
    listener: UIEventListener,
    private val model: HistoryFilterModel
) : GenericViewHolder<FilterRange>(context, view, listener) {

    private val customFilterRange: View = view.findViewById(R.id.th_custom_filter_range)
    private val fromView: TextView = view.findViewById(R.id.from_date)
    private val toView: TextView = view.findViewById(R.id.to_date)
    /**
     * Uses the short date style of the device's default locale for both date fields.
     */
    private val formatter = DateFormat.getDateInstance(DateFormat.SHORT)
    private val radioGroup: RadioGroup = view.findViewById(R.id.filter_group)

    /**
     * Kept as a single instance so that accept can detach it and then attach the same listener
     * again.
     */
    private val checkedListener = createCheckedListener()

    init {
        fromView.setOnClickListener { onFromDateClick(it) }
        toView.setOnClickListener { onToDateClick(it) }
        radioGroup.setOnCheckedChangeListener(checkedListener)
    }

    private fun createCheckedListener(): RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { group, btnId ->
            val btn: FilterRadioButton = group.findViewById(btnId)
            setCustomFilterRangeVisibility(btn.filterItem)
            // Choosing Custom builds the range from the bounds the model currently reports,
            // instead of resetting them.
            if (btn.filterItem is FilterRange.Custom) {
                val from = model.range.from
                val to = model.range.to
                model.range = FilterRange.Custom(from, to)
            } else {
                model.range = btn.filterItem
            }
        }

    /**
     * A click opens a picker only while the field is enabled; otherwise it does nothing.
     */
    private fun onFromDateClick(view: View) = if (view.isEnabled) {
        showDatePickerDialog(model.range.from, ::onFromDateSelected)
    } else {

    }

    private fun onToDateClick(view: View) = if (view.isEnabled) {
        showDatePickerDialog(model.range.to, ::onToDateSelected)
    } else {

    }

    /**
     * Calendar.getInstance starts at the current moment and set changes only year, month and day.
     * The millis passed on therefore still carry the current time of day.
     */
    private fun createOnDateSetListener(onTimeChanged: (Long) -> Unit) =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance().apply {
                set(year, month, dayOfMonth)
            }
            onTimeChanged(calendar.timeInMillis)
        }

    private fun onFromDateSelected(dateMillis: Long) {
        val localDateTime = LocalDateTime.fromDateFields(Date(dateMillis))

        // The picked day's start becomes the new from bound, and the existing to bound is kept.
        val startDay = localDateTime.startOfDay()

        model.range = FilterRange.Custom(startDay, model.range.to)
    }

    private fun onToDateSelected(dateMillis: Long) {
        val localDateTime = LocalDateTime.fromDateFields(Date(dateMillis))

        // The picked day's end becomes the new to bound, and the existing from bound is kept.
        val endDay = localDateTime.endOfDay()

        model.range = FilterRange.Custom(model.range.from, endDay)
    }

    private fun setCustomFilterRangeVisibility(state: FilterRange) {
        customFilterRange.visibility = if (state is FilterRange.Custom) View.VISIBLE else View.GONE
    }

    private fun showDatePickerDialog(time: Long, onTimeChanged: (Long) -> Unit) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
        }

        val picker = DatePickerDialog.newInstance(
            createOnDateSetListener(onTimeChanged),
            ResourceProvider(context),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // The from field passes model.range.from as time, so its picker cannot go past the current
        // end date. The to field's picker cannot go before the current start date. Example: for a
        // range of 1 to 10 March, the from picker stops at 10 March and the to picker starts at 1
        // March.
        if (model.range.from == time) {
            picker.maxDate = Calendar.getInstance().apply {
                timeInMillis = model.range.to
            }
        } else {
            picker.minDate = Calendar.getInstance().apply {
                timeInMillis = model.range.from
            }
        }

        picker.vibrate(false)
        // Closes the dialog when the host activity pauses.
        picker.dismissOnPause(true)
        picker.show(context.supportFragmentManager, "date_picker")
    }

    private fun updateCalendarFields() {
        fromView.text = formatter.format(model.range.from)
        toView.text = formatter.format(model.range.to)
    }

    override fun accept(item: FilterRange) {
        updateCalendarFields()

        radioGroup.setOnCheckedChangeListener(null) // remove the OnCheckedChangeListener while setup

        // Default has no button of its own and is shown as last 7 days.
        val radioBtnId = when (item) {
            is FilterRange.All -> R.id.history_filter_all
            is FilterRange.Last7Days -> R.id.history_filter_last_7_days
            is FilterRange.Last30Days -> R.id.history_filter_last_30_days
            is FilterRange.Last365Days -> R.id.history_filter_last_365_days
            is FilterRange.ThisMonth -> R.id.history_filter_this_month
            is FilterRange.ThisYear -> R.id.history_filter_this_year
            is FilterRange.Custom -> R.id.history_filter_custom
            is FilterRange.Default -> R.id.history_filter_last_7_days
        }

        val btn: AppCompatRadioButton = radioGroup.findViewById(radioBtnId)
        // With the listener attached, checking the button would fire it and write this range back
        // into the model.
        btn.isChecked = true

        setCustomFilterRangeVisibility(item)

        // Reattached only after the views match the item, so only later user taps update the
        // model.
        radioGroup.setOnCheckedChangeListener(checkedListener)
    }
}
