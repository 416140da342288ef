/*
 * Shows a titled dialog that lists options in a RecyclerView and reports a tapped option through
 * the onOptionSelected callback. Subclasses supply the options as a Flow of SelectOptionData
 * lists. onStart binds the title and attaches the adapter. onResume subscribes to the flow,
 * converted to an Rx Observable, and each emission replaces the adapter's whole list. Each row
 * holder gets a lambda that sends its click back through selectOption to the callback.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable

abstract class SelectOptionDialogController<Option> (
    context: ControllerHost,
    private val title: String,
    private val onOptionSelected: (Option)->Unit
): SimpleViewController(context) {

    /**
     * Built once at construction with createRow as the row factory, so onStart attaches the same
     * instance that updateOptions feeds.
     */
    private val adapter = initAdapter()

    override fun getLayoutId(): Int = R.layout.dialog_options_selector

    override fun onResume() {
        super.onResume()
        // Subscribes again on each resume, and every emitted list goes to updateOptions.
        addRxSubscription(initOptions().asObservable(), ::updateOptions)
    }

    override fun onStart() {
        super.onStart()
        // With the ?. lookups, the title or list is left unbound, with no error, when the layout
        // lacks that view.
        view.findViewById<TextView>(R.id.dialog_options_selector_title)?.text = title
        view.findViewById<RecyclerView>(R.id.dialog_options_rv)?.apply {
            layoutManager = LinearLayoutManager(this@SelectOptionDialogController.context)
            adapter = this@SelectOptionDialogController.adapter
        }
    }

    abstract fun initOptions(): Flow<List<SelectOptionData<Option>>>

    private fun initAdapter() = GenericRecyclerViewAdapter(::createRow)

    private fun selectOption(option: Option) {
        onOptionSelected(option)
    }

    class OptionsDialogData<Option>(
        view: View,
        val onOptionSelected: (Option) -> Unit
    ): GenericRecyclerViewHolder<SelectOptionData<Option>>(view) {

        override fun bindData(itemData: SelectOptionData<Option>) {
            view.findViewById<TextView>(R.id.dialog_option_selector_row_label).text = itemData.label
            view.isEnabled = itemData.isEnabled
            view.isSelected = itemData.isActive
            // The listener is set again on every bind because recycled holders are rebound to
            // other items; it captures this item's option.
            view.setOnClickListener {
                onOptionSelected(itemData.option)
            }
            // The selection icon shows only for the active option; isActive=false gives GONE,
            // which also frees the icon's space.
            view.findViewById<View>(R.id.dialog_option_selector_row_ic_selection).visibility =
                if (itemData.isActive) View.VISIBLE else View.GONE
        }
    }

    private fun createRow(parent: ViewGroup): GenericRecyclerViewHolder<SelectOptionData<Option>> =
        OptionsDialogData(LayoutInflater.from(context).inflate(R.layout.dialog_option_selector_row, parent, false) as ViewGroup) {
                option -> selectOption(option)
        }

    private fun updateOptions(list: List<SelectOptionData<Option>>) {
        adapter.setData(list)
    }

}
