/*
 * Declares what a trends screen model exposes: watchlist row data, plus two filter handlers, one
 * for the trends type and one for the period.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.trends

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.client.ui.home.watchlist.WatchlistFilterHandler
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.library.R

interface TrendsModel {

    val dataModel: WatchListDataModel<WatchListRowData>

    val sortingHandler: WatchlistFilterHandler<TrendsType>
    val periodHandler: WatchlistFilterHandler<TimeTypeEnum>

    /**
     * Each trends type carries the string resource used as its label.
     */
    enum class TrendsType(@StringRes val label: Int) {
        MOST_RISING(R.string.first_time_most_rising),
        MOST_FALLING(R.string.first_time_most_falling),
        MOST_BUYING(R.string.first_time_most_buying),
        MOST_SELLING(R.string.first_time_most_selling)
    }
}

private const val TRENDS_QUOTES_LIMIT = 15
