/*
 * Supplies a category's watchlist cells as an Observable wrapped in Status, keyed by tab and
 * category ids; unsubscribe releases the same pair.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable

interface WatchlistDataManager {
    fun getWatchlistDataForCategory(
        tabId: String,
        categoryId: String,
        trace: DxTrace?
    ): Observable<Status<List<HomeTabCell>>>

    fun unsubscribe(tabId: String, categoryId: String)
}
