/*
 * Lists the edit screen's navigation actions: open instrument search with a model, or close.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.search.AddInstrumentModel

interface EditWatchlistNavigator {

    fun openSearch(addInstrumentModel: AddInstrumentModel)

    fun close()
}
