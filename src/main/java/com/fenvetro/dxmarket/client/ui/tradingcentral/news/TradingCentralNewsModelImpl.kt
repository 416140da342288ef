/*
 * Hands out one model per news category, each built from the same resources, API provider, app
 * data and both navigators. Models are created lazily on first request and kept in a plain map.
 * Repeated requests for a tab therefore return the same object along with its state. The map has
 * no locking of its own.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import android.content.res.Resources

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.api.NewsApiProvider
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsContentNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab.TradingCentralNewsTabModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab.TradingCentralNewsTabModelImpl

internal class TradingCentralNewsModelImpl(
    private val resources: Resources,
    private val newsApiProvider: NewsApiProvider,
    private val newsNavigator: NewsNavigator,
    private val newsContentNavigator: NewsContentNavigator,
    private val appDataProvider: AppDataProvider,
) : TradingCentralNewsModel {

    /**
     * Tab models created once per tab and reused on later requests.
     */
    private val tabModelCache = mutableMapOf<TradingCentralNewsModel.Tab, TradingCentralNewsTabModel>()

    /**
     * getOrPut runs the builder only when the tab has no entry, so asking for FOREX twice builds
     * one model and returns it both times. Entries are never removed, so up to six models live as
     * long as this object.
     */
    override fun getTabModel(tab: TradingCentralNewsModel.Tab): TradingCentralNewsTabModel =
        tabModelCache.getOrPut(tab) {
            TradingCentralNewsTabModelImpl(
                resources = resources,
                tab = tab,
                newsApiProvider = newsApiProvider,
                appDataProvider = appDataProvider,
                newsNavigator = newsNavigator,
                newsContentNavigator = newsContentNavigator
            )
        }

    /**
     * Delegates straight to the screen navigator; the content navigator is used only by the tab
     * models.
     */
    override fun openDisclaimer() {
        newsNavigator.openDisclaimer()
    }
}
