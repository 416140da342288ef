/*
 * Quotes variant of the instrument search screen: it builds its view holder with a results adapter
 * that shares a constellation controller, and it uses quote-specific greeting and hint texts. The
 * constellation controller is attached to the favorites manager on resume and detached on pause,
 * so it follows favorites only while the screen is active. Each resume also subscribes to the
 * favorites stream.
 */
package com.fenvetro.dxmarket.client.ui.search

import android.view.View
import androidx.annotation.StringRes
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentResult
import com.fenvetro.dxmarket.client.ui.search.view.SearchResultsRecyclerAdapter
import com.fenvetro.dxmarket.client.util.FavoriteListManager
import com.fenvetro.dxmarket.library.R
import java.util.function.Consumer

class MarketSearchInstrumentsViewController(
    controllerHost: ControllerHost,
    searchInstrumentModel: SearchInstrumentModel
) : SearchInstrumentsViewController(controllerHost, searchInstrumentModel) {

    private val favoriteListManager: FavoriteListManager = searchInstrumentModel.watchlistManager
    private val constellationController: ConstellationControllerImpl = ConstellationControllerImpl()

    override fun onPause() {
        super.onPause()
        // Pairs with the attach in onResume, so the controller does not stay attached to the
        // favorites manager while the screen is paused.
        constellationController.detach()
    }

    override fun onResume() {
        super.onResume()
        constellationController.attach(favoriteListManager)
        addRxSubscription(favoriteListManager.getFavoritesObservable(), io.reactivex.functions.Consumer { list -> onFavoritesUpdated(list) })
    }

    override fun createSearchInstrumentViewHolder(
        controllerHost: ControllerHost,
        view: View,
        listener: UIEventListener,
        onInstrumentSelected: Consumer<SearchInstrumentResult.Item>,
        onSearchRequest: Runnable
    ): SearchInstrumentViewHolder {
        // The adapter receives the same constellation controller instance that onResume attaches,
        // so its rows use that controller's favorites state.
        return SearchInstrumentViewHolder(
            controllerHost.activity,
            view,
            listener,
            SearchResultsRecyclerAdapter(
                context.layoutInflater,
                onInstrumentSelected,
                constellationController
            ),
            R.string.quotes_search_greeting_text,
            onSearchRequest
        )
    }

    @StringRes
    override fun searchHintTextId(): Int {
        return R.string.quotes_search_hint
    }

    private fun onFavoritesUpdated(list: List<*>?) {
    }

    init {
        // Kotlin runs init blocks in textual order, so this runs after the properties above are
        // set; it forwards performer events to the host's listener.
        performer.addListener(controllerHost.eventListener)
    }
}
