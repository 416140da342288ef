/*
 * Binds a free-text study parameter: its name, its stored value, and a watcher that turns each
 * edit into a bounded value passed to onValueChanged. The input type gets or loses the decimal
 * flag depending on the range type. The watcher reports a value but never rewrites the field, so
 * the text shown can differ from the value reported.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenvetro.dxmarket.api.studies.StudyParameterRangeTO
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher
import com.fenvetro.dxmarket.client.util.Utils
import com.fenvetro.dxmarket.library.R

class IndicatorTextParameterViewHolder(viewGroup: ViewGroup, private val onValueChanged: (StudyParameterRangeTO, String) -> Unit) :
    GenericRecyclerViewHolder<StudyRangePair>(
        R.layout.study_settings_options_text, viewGroup
    ) {

    private val optionName: TextView = view.findViewById(R.id.study_option_name)
    private val valueView: EditText = view.findViewById(R.id.study_option_text_value)

    private var textChangedListener: TextWatcher? = null

    override fun bindData(itemData: StudyRangePair) {
        val range = itemData.current
        optionName.text = range.localizedName
        // The previous item's watcher has to come off before setText runs. Otherwise writing this
        // item's value into a recycled field would report a change against the old item.
        textChangedListener?.let { valueView.removeTextChangedListener(it) }
        // The value is set before the new watcher is attached, so binding alone never calls
        // onValueChanged.
        valueView.setText(range.value.value)
        textChangedListener = createTextChangedListener(itemData)
        valueView.addTextChangedListener(textChangedListener)
        // type 2: numeric parameter that accepts decimals
        if (range.type == 2) {
            valueView.inputType = valueView.inputType or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            // Clears the decimal flag explicitly, because a recycled view may still carry it from
            // a decimal parameter.
            valueView.inputType = valueView.inputType and InputType.TYPE_NUMBER_FLAG_DECIMAL.inv()
        }
    }

    private fun createTextChangedListener(itemData: StudyRangePair) = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val current = itemData.current
            var from = current.from
            val fromValue = if (from.isNotEmpty()) Utils.parseDouble(from, 0.0) else 0.0
            var till = current.till
            val tillValue = if (till.isNotEmpty()) Utils.parseDouble(till, 0.0) else 0.0
            val textValue = s.toString()
            // clamp the entered value into [from, till]; the result ends up in till
            try {
                val newValue = textValue.toDouble()
                // With from "1" and till "10": "5" reports "5", "0.5" keeps from and reports "1",
                // and "20" sets from to "20" but reports "10". Text that does not parse reports
                // from, or till if from is empty, or "0" if both are empty.
                if (from.isEmpty() || !(newValue < fromValue)) {
                    from = textValue
                }
                if (till.isEmpty() || !(newValue > tillValue)) {
                    till = from
                }
            } catch (e: NumberFormatException) {
                if (from.isEmpty()) {
                    from = if (till.isNotEmpty()) till else "0"
                }
                till = from
            }
            onValueChanged(current, till)
        }
    }
}
