/*
 * History screen controller: a tab container built from HistoryTabConfiguration, with a titled
 * toolbar and a filter menu button that opens the filter screen through the model.
 */
package com.fenvetro.dxmarket.client.ui.history

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.tabs.TabViewController
import com.fenvetro.dxmarket.library.R

class HistoryViewController(
        context: ControllerHost,
        private val model: HistoryModel
) : TabViewController(context, HistoryTabConfiguration(context, model)) {

    init {
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.transaction_history))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.history_menu, menu)
        // Keeps the first inflated menu item visible in the toolbar instead of in the overflow
        // menu.
        menu.getItem(0)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    /**
     * A filter tap passes from the model to the presenter to the navigator, which pushes the
     * filter screen. Returning true marks the tap as handled, and other items fall back to the
     * base class.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) =
            if (menuItem.itemId == R.id.menu_filter_button) {
                model.openHistoryFilter()
                true
            } else {
                super.onMenuItemSelected(menuItem)
            }
}
