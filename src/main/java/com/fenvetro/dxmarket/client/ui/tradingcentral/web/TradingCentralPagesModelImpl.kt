/*
 * Loads the pages offered to a user through the transport API and caches the latest list, so a
 * later request by page type can be routed to the navigator. The stream from getAvailablePages
 * must be subscribed and must emit before openPageIfAvailable can find anything. Until then the
 * cache is empty and those calls do nothing. Each emission replaces the cached list.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesResponseTO
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog

import io.reactivex.disposables.Disposable

class TradingCentralPagesModelImpl(
    private val api: RxTransportApi,
    private val languageProvider: LanguageProvider,
    private val navigator: TradingCentralPagesNavigator
) : TradingCentralPagesModel {

    /**
     * Written by the getAvailablePages stream and read by openPageIfAvailable.
     */
    private var pages: List<TradingCentralPageTO> = emptyList()

    private fun extractPages(to: TradingCentralPagesResponseTO): List<TradingCentralPageTO> = to.pages.toList() as List<TradingCentralPageTO>

    override fun getAvailablePages(userId: String, themeId: String): TradingCentralPages {
        // The language is fixed when this method is called, not when the stream is subscribed.
        val lang = languageProvider.language
        return api.tradingCentralApi
            .getTradingCentralPages(lang, userId, themeId)
            .doOnSubscribe { disposable ->
                logRequest(lang, userId, disposable)
            }
            .map { extractPages(it) }
            .doOnNext { pages = it }
            .let { TradingCentralPages(it) }
    }

    override fun openPageIfAvailable(pageType: TradingCentralPageType) {
        // Takes the first cached page of the requested type; if none matches, nothing is opened.
        pages.find { it.pageType == pageType }
            ?.let { navigator.open(it) }
    }

    private fun logRequest(lang: String, userId: String, disposable: Disposable) {
        val log = DebugAvaLog(TAG, "getAvailablePages request: lang=$lang; userId=$userId;")
        LandabexLogger.log(log)
    }

    companion object {
        private val TAG = TradingCentralPagesModelImpl::class.simpleName!!
    }
}
