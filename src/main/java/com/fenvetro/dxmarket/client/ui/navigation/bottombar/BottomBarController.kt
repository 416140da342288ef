/*
 * Defines the bottom-bar navigation contract: each Tab pairs a highlighted and a plain icon
 * drawable, and the open methods are what tab clicks call.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import com.fenvetro.dxmarket.library.R

interface BottomBarController {
    enum class Tab(val activeResourceId: Int, val inactiveResourceId: Int) {
        HOME(R.drawable.ic_bottom_bar_home_active, R.drawable.ic_bottom_bar_home),
        HOME_SEARCH(R.drawable.ic_home_search_active, R.drawable.ic_home_search),
        BALANCE(R.drawable.ic_bottom_bar_balance_active, R.drawable.ic_bottom_bar_balance),
        TRADES(R.drawable.ic_bottom_bar_trades_active, R.drawable.ic_bottom_bar_trades),
        MORE(R.drawable.ic_bottom_bar_more_active, R.drawable.ic_bottom_bar_more),
        /**
         * UNDEFINED holds -1 for both drawables; BottomBarViewController skips it instead of
         * applying an icon.
         */
        UNDEFINED(-1, -1);
    }

    fun openHomeScreen()

    fun openSearchScreen()

    fun openBalanceScreen()

    fun openTradesScreen()

    fun openMoreScreen()
}
