/*
 * Drives the history filter screen: it inflates the filter layout, builds a
 * TradeHistoryFilterViewHolder in onStart and, in onResume, pushes each range from the shared
 * HistoryFilterModel into that holder. The toolbar's reset action writes the default range back to
 * the model, and the change reaches the holder through the same subscription.
 */
package com.fenvetro.dxmarket.client.ui.history.filter

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.history.filter.model.FilterRange
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryFilterViewHolder
import com.fenvetro.dxmarket.library.R

class HistoryFilterViewController(
  context: ControllerHost,
  val model: HistoryFilterModel
) : SimpleViewController(context) {

  private lateinit var tradeHistoryFilterViewHolder: TradeHistoryFilterViewHolder

  init {
    toolbarConfiguration = DefaultConfiguration(this.context.getString(R.string.ab_history_filters_title))
  }

  override fun getLayoutId(): Int = R.layout.th_filter_layout

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    menuInflater.inflate(R.menu.history_filter_menu, menu)
    // Assumes the reset item is the first entry in history_filter_menu.
    val item = menu.getItem(0)
    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    item.setActionView(R.layout.th_filter_btn_reset)
    // A custom action view takes the item's clicks, so they are routed to onMenuItemSelected by
    // hand.
    item.actionView?.setOnClickListener {
      onMenuItemSelected(item)
    }
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    when (menuItem.itemId) {
      R.id.menu_filter_reset_button -> {
        model.range = FilterRange.Default()
        return true
      }
    }
    return super.onMenuItemSelected(menuItem)
  }

  override fun onResume() {
    super.onResume()
    // The holder must already exist here, which holds because onStart runs before onResume. With
    // HistoryFilterModelImpl, the current range arrives at once on subscribe.
    addSyncedRxSubscription(model.rangeObservable) { range ->
      tradeHistoryFilterViewHolder.accept(range)
    }
  }

  override fun onStart() {
    super.onStart()
    tradeHistoryFilterViewHolder = TradeHistoryFilterViewHolder(context, view!!, this, model)
  }
}
