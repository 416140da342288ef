/*
 * Binds one MoreNavigationItem to a recycled list row. The icon, title and badge views are looked
 * up once when the holder is built, and each bindData call fills them in and sets the row's click.
 */
package com.fenvetro.dxmarket.client.ui.discovery

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter
import com.fenvetro.dxmarket.library.R

class DiscoveryItemViewHolder(view: View) :
    GenericRecyclerViewHolder<MoreNavigationItem<*>>(view) {

    private val icon: IconWithCounter = view.findViewById(R.id.navgation_icon_with_counter)
    private val title: TextView = view.findViewById(R.id.navigation_item_title)
    private val badge: View = view.findViewById(R.id.narvigation_item_badge)

    override fun bindData(itemData: MoreNavigationItem<*>) {
        icon.setIcon(itemData.sideIconId)
        title.setText(itemData.sideTextId)
        // isVisible sets GONE rather than INVISIBLE when false, so a row whose item is not new
        // keeps no space for the badge.
        badge.isVisible = itemData.isNew

        // The listener is replaced on every bind, so a recycled row calls the onClick of the item
        // now bound to it, not of an earlier one.
        view.setOnClickListener { itemData.onClick() }
    }
}
