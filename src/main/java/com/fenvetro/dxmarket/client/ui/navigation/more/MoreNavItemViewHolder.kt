/*
 * Binds one More-menu navigation item to a row view: its title, an optional icon with a live
 * counter, a "new" badge and an arrow. Each bind resets a shared CompositeDisposable, then
 * subscribes to an observable built from the item and the app's rx API. Each emitted string is
 * written into the icon's counter.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter
import com.fenvetro.dxmarket.client.util.onDetachedFromWindow
import com.fenvetro.dxmarket.library.R
import io.reactivex.disposables.CompositeDisposable

class MoreNavItemViewHolder(
    itemView: View,
    private val appDataProvider: AppDataProvider
) : GenericRecyclerViewHolder<MoreNavigationItem<*>>(itemView) {

    private val disposable = CompositeDisposable()
    private val iconWithCounter: IconWithCounter = itemView.findViewById(R.id.navgation_icon_with_counter)
    private val navigationText: TextView = itemView.findViewById(R.id.navigation_item_title)
    private val itemContentView: View = itemView.findViewById(R.id.navigation_item_content)
    private val badge: View = itemView.findViewById(R.id.narvigation_item_badge)
    private val arrow: View = itemView.findViewById(R.id.navigation_item_arrow)

    init {
        // Drops the counter subscription when the row leaves the window. clear, unlike dispose,
        // keeps the container usable, so a later bind can still add to it.
        itemView.onDetachedFromWindow { disposable.clear() }
    }

    fun setCounterText(counterText: String) {
        iconWithCounter.counterText = counterText
    }

    override fun bindData(itemData: MoreNavigationItem<*>) {
        itemView.setOnClickListener {
            itemData.onClick()
        }

        // Clearing before subscribing stops a recycled holder from updating its counter with
        // values from the item it showed before.
        disposable.clear()

        disposable.add(itemData.observableFactory(appDataProvider.rxApi)
            .subscribe(::setCounterText))

        // A sideIconId of 0 means the item has no icon. setIcon is skipped, so it never receives
        // 0, and the icon view is hidden.
        if (itemData.sideIconId != 0) {
            iconWithCounter.setIcon(itemData.sideIconId)
        }
        iconWithCounter.visibility = if (itemData.sideIconId == 0) GONE else VISIBLE


        navigationText.setText(itemData.sideTextId)

        badge.visibility = if (itemData.isNew) VISIBLE else GONE
        arrow.visibility = if (itemData.showArrow) VISIBLE else GONE

    }
}
