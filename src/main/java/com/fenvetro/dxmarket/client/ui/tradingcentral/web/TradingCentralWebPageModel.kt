/*
 * Describes one Trading Central page to the generic web page screen. It supplies a localized title
 * chosen by page type, the page's URL as an already loaded value, no bottom-bar tab and no URL
 * tracking. File choosing is handed off to the web page navigator.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import android.content.res.Resources

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.net.url.EmptyUrlTracker
import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageNavigator
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable

class TradingCentralWebPageModel(
    private val tradingCentralPage: TradingCentralPageTO,
    private val navigator: WebPageNavigator,
    private val res: Resources
) : WebPageModel {
    override val tab: BottomBarController.Tab
        get() = BottomBarController.Tab.UNDEFINED

    override val title: String
        get() = when (tradingCentralPage.pageType) {
            TradingCentralPageType.ECONOMIC_CALENDAR -> res.getString(R.string.trading_central_economic_calendar)
            TradingCentralPageType.MARKET_BUZZ -> res.getString(R.string.trading_central_market_buzz)
            TradingCentralPageType.FEATURED_IDEAS -> res.getString(R.string.trading_central_featured_ideas)
            TradingCentralPageType.ANALYST_VIEWS -> res.getString(R.string.trading_central_analyst_views)
            else -> "Indefinite"
        }

    override val url: Observable<Status<String>>
        get() = Observable.just<Status<String>>(Status.Loaded(tradingCentralPage.pageUrl))

    override val urlTracker: UrlTracker
        get() = EmptyUrlTracker()

    override fun startFileChooser() {
        return navigator.startFileChooser()
    }
}
