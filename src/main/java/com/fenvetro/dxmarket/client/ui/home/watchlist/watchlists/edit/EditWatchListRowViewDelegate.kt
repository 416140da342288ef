/*
 * Binds one edit-watchlist row: a checkbox that mirrors the row's selection, plus symbol and
 * description text views. Each bind re-attaches the checkbox listener with the current position
 * and row data. Each text is tinted with the search-match color where the current search substring
 * first appears in it.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

typealias OnSelectionChangeCallback = (Int, EditWatchListRowData, isChecked: Boolean) -> Unit

class EditWatchListRowViewDelegate(
    val view: View,
    private val searchSubstringProvider: (() -> String)? = null,
    private val onSelectionChange: OnSelectionChangeCallback
) {

    private val checkbox: CheckBox = view.findViewById(R.id.edit_watchlist_list_item_checkbox)
    private val symbol: TextView = view.findViewById(R.id.edit_watchlist_list_item_symbol)
    private val desc: TextView = view.findViewById(R.id.edit_watchlist_list_item_desc)
    private val accentColor = view.context.getAttributeColor(R.attr.text_search_match_color)

    fun bindData(itemData: EditWatchListRowData, absoluteAdapterPosition: Int) {
        // Detaching the listener first keeps the isChecked assignment below from firing
        // onSelectionChange. On a recycled view, that call would otherwise carry the previously
        // bound row and position.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = itemData.isSelected
        checkbox.setOnCheckedChangeListener { _, isChecked -> onSelectionChange(absoluteAdapterPosition, itemData, isChecked) }
        setText(itemData)
    }

    private fun setText(itemData: EditWatchListRowData) {
        setText(symbol, itemData.symbol)
        setText(desc, itemData.description)
    }

    private fun setText(textView: TextView, text: String) {
        val substring = searchSubstringProvider?.invoke()
        if (substring.isNullOrEmpty()) {
            textView.text = text
        } else {
            // Only the first case-insensitive match is tinted. For the text "EURUSD" and the
            // substring "usd", startIndex is 3, so the span covers indexes 3 until 6.
            val startIndex = text.indexOf(substring, startIndex = 0, ignoreCase = true)
            if (startIndex == -1)
                textView.text = text
            else {
                textView.text = SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(accentColor),
                        startIndex,
                        startIndex + substring.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

}
