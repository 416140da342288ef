/*
 * RecyclerView adapter that lists the supported regions, one row per entry. onCreateViewHolder
 * inflates a row, and onBindViewHolder passes the holder its region, whether that region equals
 * the selected one, and the click callback. The holder then sets the label, the check mark and the
 * text color. The selected region and the list are fixed when the adapter is built.
 */
package com.fenvetro.dxmarket.client.ui.contact.region

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

internal class SelectRegionAdapter(
    private val inflater: LayoutInflater,
    private val itemClickListener: (ContactUsRegion) -> Unit,
    private val selectedRegion: ContactUsRegion,
    private val supportRegions: List<ContactUsRegion>
) : RecyclerView.Adapter<SelectRegionAdapter.RegionItemViewHolder>() {

    class RegionItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.select_region_item_title)
        private val checkMark: View = view.findViewById(R.id.select_region_item_check_mark)
        fun setData(data: ContactUsRegion, isSelected: Boolean, itemClickListener: (ContactUsRegion) -> Unit) {
            // The listener is replaced on every bind, so a recycled row reports the region it
            // currently shows.
            view.setOnClickListener { itemClickListener(data) }
            val region = data.getCountry();
            // When the computed label is the literal marker :INT:, the row shows the localized
            // international string instead.
            val holderRegion =
                if (region == ":INT:") view.context.resources.getString(R.string.Reg_International)
                else region
            title.text = holderRegion
            checkMark.visibility = if (isSelected) View.VISIBLE else View.GONE
            title.setTextColor(
                view.context.getAttributeColor(
                if (isSelected) R.attr.text_action_color else R.attr.text_secondary_color
            ))
        }
    }

    override fun getItemCount(): Int {
        return supportRegions.size
    }

    override fun onBindViewHolder(holder: RegionItemViewHolder, position: Int) {
        // Selection uses data-class equality, so every field must match, and any duplicates of the
        // selected region are all marked.
        holder.setData(supportRegions[position], supportRegions[position] == selectedRegion, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionItemViewHolder {
        val  view = inflater.inflate(R.layout.select_region_item_layout, parent, false);
        return RegionItemViewHolder(view)
    }
}
