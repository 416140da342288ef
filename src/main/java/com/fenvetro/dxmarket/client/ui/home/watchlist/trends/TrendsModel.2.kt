package com.fenvetro.dxmarket.client.ui.home.watchlist.trends

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.client.ui.home.watchlist.WatchlistFilterHandler
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModelImpl
import com.fenvetro.dxmarket.library.R

/**
 * Trends tab state: the list model plus the sort and period filters that drive it.
 */
internal interface TrendsModel {

    val dataModel: WatchListDataModelImpl

    val sortingHandler: WatchlistFilterHandler<TrendsType>

    val periodHandler: WatchlistFilterHandler<TimeTypeEnum>

    /**
     * Trend filter.
     */
    enum class TrendsType(@StringRes val label: Int) {
        // The selector builds its options from its own list, not from values(). A new constant
        // must also be added there to be selectable.
        MOST_BUYING(R.string.instruments_tab_trending_type_most_buying),
        MOST_SELLING(R.string.instruments_tab_trending_type_most_selling),
        MOST_RISING(R.string.instruments_tab_trending_type_most_rising),
        MOST_FALLING(R.string.instruments_tab_trending_type_most_falling)
    }
}

private const val TRENDS_QUOTES_LIMIT = 15
