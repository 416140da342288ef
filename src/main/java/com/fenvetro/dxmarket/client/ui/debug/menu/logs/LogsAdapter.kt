/*
 * Lists log lines and narrows them to those containing a search text. data stays untouched, while
 * filteredData, a copy of it, is what the list shows.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu.logs

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class LogsAdapter(
    private val data: List<String>
) : RecyclerView.Adapter<LogsViewHolder>() {

    private val filteredData = data.toMutableList()

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        filteredData.clear()
        // Case-sensitive substring match; an empty query matches every line and restores the full
        // list.
        filteredData.addAll(data.filter { it.contains(query) })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun onBindViewHolder(holder: LogsViewHolder, position: Int) {
        holder.bind(filteredData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogsViewHolder {
        return LogsViewHolder(TextView(parent.context))
    }
}
