/*
 * Lets a caller switch the home tab to the category at a given index.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists

interface HomeTabCategorySelector {
    fun selectCategory(index: Int)
}
