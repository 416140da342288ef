/*
 * Defines one home screen tab, with its id, type, title and category list, plus the fixed tab id
 * strings that other code compares against.
 */
package com.fenvetro.dxmarket.client.ui.home

import com.fenvetro.dxmarket.api.home.HomeTabTypeEnum

data class HomeTab(
    val id: String,
    val type: HomeTabTypeEnum,
    val title: String,
    val categories: List<String>
) {

    companion object {
        /**
         * TAB_WATCH_LISTS_ID and TAB_CUSTOM_WATCHLISTS hold the same string, so a check against
         * either one matches the same tab.
         */
        const val TAB_WATCH_LISTS_ID = "customWatchlistsTab"
        const val TAB_CUSTOM_WATCHLISTS = "customWatchlistsTab"
        const val TAB_TRENDS_ID = "trendsTab"
        const val TAB_HOT_ID = "hotTab"
        const val TAB_SIGNALS_ID = "signalsTab"
        const val TAB_UNKNOWN = "unknown"
        const val NO_TAB = ""
    }
}
