/*
 * Binds a parameter chosen from a fixed list, with the options split from the server range's
 * delimitedValues and the current value preselected. A selection passes the current range and the
 * raw option string to onItemChanged. In landscape, when the host context is an Activity,
 * selecting an item, selecting nothing, or detaching the spinner hides the window's system bars.
 * The adapter is rebuilt on every bind, and the selection listener reads that latest adapter.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.res.ResourcesCompat
import com.fenvetro.dxmarket.api.studies.StudyParameterRangeTO
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.DropdownListAdapter
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.Utils
import com.fenvetro.dxmarket.client.util.hideSystemBars
import com.fenvetro.dxmarket.client.util.isLandscape
import com.fenvetro.dxmarket.client.util.onDetachedFromWindow
import com.fenvetro.dxmarket.library.R

class SpinnerStudyParameterRangeViewHolder(viewGroup: ViewGroup, private val onItemChanged: (StudyParameterRangeTO, String) -> Unit) :
    GenericRecyclerViewHolder<StudyRangePair>(R.layout.study_settings_options_spinner, viewGroup) {

    private val optionName: TextView = view.findViewById(R.id.study_option_name)
    private val spinnerView: AppCompatSpinner = view.findViewById(R.id.study_option_spinner_value)

    /**
     * Loaded once per holder and applied to both the closed spinner text and every dropdown row.
     */
    private val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.suisse_intl)

    /**
     * Replaced on each bind. onItemSelected reads it with !!, so it must be set before a listener
     * can fire.
     */
    private var adapter: DropdownListAdapter<String>? = null

    override fun bindData(itemData: StudyRangePair) {
        val current = itemData.current
        val server = itemData.server
        optionName.text = current.localizedName
        // Splits on "/" and drops trailing empty entries, so "SMA/EMA/" gives two options, SMA and
        // EMA.
        val values = server.delimitedValues.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        adapter = initAdapter(current, values)
        val selected = values.indexOf(current.value.value)
        with(spinnerView) {
            this.adapter = this@SpinnerStudyParameterRangeViewHolder.adapter
            // The listener is removed while the stored value is selected and attached again
            // afterwards. The new listener is bound to this item's current range, so a recycled
            // spinner never reports against an earlier item.
            onItemSelectedListener = null
            setSelection(selected)
            onItemSelectedListener = onItemSelectedListener(itemData.current)
            // The block registered here drops the listener and hides the system bars, so the
            // spinner stops reporting selections through this holder.
            onDetachedFromWindow {
                spinnerView.onItemSelectedListener = null
                hideSystemBars()
            }
        }
    }

    private fun onItemSelectedListener(current: StudyParameterRangeTO) = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            hideSystemBars()
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            pos: Int,
            l: Long
        ) {
            // getItem returns the raw option string, not the capitalized title shown, so the raw
            // value is what gets reported.
            onItemChanged(current, adapter!!.getItem(pos))
            hideSystemBars()
        }
    }

    /**
     * Does nothing in portrait or when the context is not an Activity.
     */
    private fun hideSystemBars() {
        if (context.isLandscape()) {
            (context as? Activity)?.let { activity ->
                activity.window?.let { window -> window.hideSystemBars() }
            }
        }
    }

    private fun initAdapter(rangeTO: StudyParameterRangeTO, values: Array<String>) =
        object : DropdownListAdapter<String>(view.context, listOf(*values)) {

            override fun customizeTextView(text: TextView) {
                // Adds 16dp of left padding, converted to pixels, and takes the text size in
                // pixels from a dimension resource.
                text.setPadding(UIUtils.dipToIntPixels(context, 16f), 0, 0, 0)
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.study_parameter_value_text_size))
                text.typeface = typeface
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
                var dropDownView = convertView
                // Inflates a new row only when there is no recycled view to reuse.
                dropDownView = dropDownView ?: LayoutInflater.from(context).inflate(R.layout.study_settings_spinner_item, null)
                val view = dropDownView!!.findViewById<TextView>(R.id.text)
                view.text = getItemTitle(this.getItem(position))
                view.typeface = typeface
                return dropDownView
            }

            // Only the displayed titles are capitalized. The list items, and the values reported
            // on selection, keep their raw form.
            override fun getItemTitle(item: String): String = Utils.capitalizeStudyParameter(item)
        }
}
