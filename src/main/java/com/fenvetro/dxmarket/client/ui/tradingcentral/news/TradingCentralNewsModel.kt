/*
 * Declares what the news screen needs from its model: one tab model for each fixed category, plus
 * a way to open the disclaimer.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import androidx.annotation.StringRes
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab.TradingCentralNewsTabModel
import com.fenvetro.dxmarket.library.R

interface TradingCentralNewsModel {

    /**
     * Each constant carries the string resource for its tab label, so adding a category means
     * adding a constant and its string here.
     */
    enum class Tab(
        @StringRes val title: Int
    ) {
        ALL(R.string.trading_central_news_tab_all),
        FOREX(R.string.trading_central_news_tab_forex),
        STOCKS(R.string.trading_central_news_tab_stocks),
        COMMODITIES(R.string.trading_central_news_tab_commodities),
        INDICES(R.string.trading_central_news_tab_indices),
        CRYPTO(R.string.trading_central_news_tab_crypto)
    }

    fun getTabModel(tab: Tab): TradingCentralNewsTabModel

    fun openDisclaimer()
}
