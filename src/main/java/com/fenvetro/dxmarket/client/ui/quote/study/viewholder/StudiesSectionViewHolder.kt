/*
 * Header row for the sectioned indicator list. The text is set to all caps once at construction,
 * so every section title passed to bindSection shows in capitals.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericSectionedRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

class StudiesSectionViewHolder(view: View) :
    GenericSectionedRecyclerViewHolder<StudyWithIndex>(view) {
    private val textView: TextView = view.findViewById(R.id.header_item)

    init {
        textView.setAllCaps(true)
    }

    override fun bindSection(section: String) {
        textView.text = section
    }
}
