/*
 * Supplies a WebPageModel whose URL is an instrument's market-buzz page, requested once at
 * construction from the pages-for-instrument API. The request uses the selected account, theme and
 * language. statusMap keeps the Status wrapping, so loading and error states reach the view. A
 * page without a URL becomes NoDiscoveryPageException. Title, tab and URL tracking are fixed
 * defaults.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.discovery

import com.fenvetro.dxmarket.api.url.provider.PageForSpecificInstrumentTO
import com.fenvetro.dxmarket.api.url.provider.PageForSpecificInstrumentType
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.net.url.EmptyUrlTracker
import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import io.reactivex.Observable

class DiscoveryTabModel(
    private val appDataProvider: AppDataProvider,
    symbol: String,
    language: String
) : WebPageModel {

    override val urlTracker: UrlTracker = EmptyUrlTracker()

    override val title: String = ""
    override val url: Observable<Status<String>>
    override val tab: BottomBarController.Tab = BottomBarController.Tab.UNDEFINED

    /**
     * accountId and themeId are declared below, but they are getters without backing fields, so
     * reading them here in init is valid.
     */
    init {
        url = appDataProvider.rxApi.actions.getPagesForSpecificInstrument(symbol, accountId, language, themeId)
            .statusMap { it.findMarketBuzzUrl() }
    }

    override fun startFileChooser() {}

    private val accountId: Int
        get() = appDataProvider.userData.selectedAccount.id.toIntOrNull() ?: 0

    private val themeId: String
        get() = appDataProvider.applicationPreferences.persistedData.themeId.toString()

    private companion object {
        private fun PagesForSpecificInstrumentResponseTO.findMarketBuzzUrl(): String {
            // first throws NoSuchElementException if no market-buzz entry exists.
            return (pages.toList() as List<PageForSpecificInstrumentTO>).first { it.pageType == PageForSpecificInstrumentType.INSTRUMENT_SPECIFIC_MARKET_BUZZ }.pageUrl
                ?: throw NoDiscoveryPageException()
        }
    }
}
