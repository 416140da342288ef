/*
 * Holds a section header row of the sectioned edit list. Binding only writes the section string
 * into the header text view, which is looked up once when the holder is built.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericSectionedRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

class EditWatchListHeaderViewHolder(view: View) : GenericSectionedRecyclerViewHolder<EditWatchListRowData>(view) {

    private val textView = view.findViewById<TextView>(R.id.header_item)

    override fun bindSection(section: String) {
        textView.text = section
    }
}
