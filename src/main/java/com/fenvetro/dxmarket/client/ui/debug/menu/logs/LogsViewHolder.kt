/*
 * Binds one log line as the text of a plain TextView row.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu.logs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class LogsViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(record: String) {
        textView.text = record
    }
}
