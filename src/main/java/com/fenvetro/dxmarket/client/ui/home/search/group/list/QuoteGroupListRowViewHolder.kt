/*
 * Shows one group row with its name and formatted size, and passes the bound group to a callback
 * when the row is tapped.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.list

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R
import java.text.NumberFormat

class QuoteGroupListRowViewHolder(
    view: View,
    private val numberFormat: NumberFormat,
    private val openGroupConsumer: (InstrumentGroupNodeTO) -> Unit
) : GenericRecyclerViewHolder<InstrumentGroupNodeTO>(view) {

    private val name: TextView = itemView.findViewById(R.id.quote_group_list_item_name)
    private val count: TextView = itemView.findViewById(R.id.quote_group_list_item_count)

    override fun bindData(itemData: InstrumentGroupNodeTO) {
        // The listener is set again on every bind because recycled holders show different groups,
        // and the lambda captures this bind's itemData.
        itemView.setOnClickListener {
            openGroupConsumer(itemData)
        }
        name.text = itemData.name
        // The size goes through the shared NumberFormat, so counts follow that formatter's
        // grouping and locale rules.
        count.text = numberFormat.format(itemData.size)
    }

}
