/*
 * Turns the Rx news config stream into status flows and gates opening news on the access level
 * last seen. Both flows pass through newsConfig, which stores that level as a side effect;
 * openNewsIfAvailable reads only the stored value.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import com.fenvetro.dxmarket.api.trading.news.AccessLevel
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigResponseTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

class NewsAvailabilityModelImpl(
    private val appDataProvider: AppDataProvider,
    private val newsAvailabilityNavigator: NewsAvailabilityNavigator,
) : NewsAvailabilityModel {

    // Last access level received from the news config; updated whenever the config flow emits.
    private var _newsAccessLevel: AccessLevel = AccessLevel.UNDEFINED

    /**
     * This is a getter, so every read builds a new chain, and the field updates only while such a
     * chain is being collected.
     */
    private val newsConfig: Flow<TradingCentralNewsConfigResponseTO>
        get() = appDataProvider.rxApi.tradingCentralApi.tradingCentralNewsConfig
            .asFlow()
            .onEach { _newsAccessLevel = it.accessLevel }

    override val newsAccessLevel: Flow<Status<AccessLevel>>
        get() = newsConfig
            .map {
                // Reads the field that onEach set just upstream, so the value equals this config's
                // accessLevel.
                Status.Loaded(_newsAccessLevel)
            }
            .onStart<Status<AccessLevel>> { emit(Status.Loading) }

    override val isNewsAvailable: Flow<Status<Boolean>>
        get() = newsConfig
            .map { Status.Loaded(!it.token.isNullOrEmpty()) }
            .onStart<Status<Boolean>> { emit(Status.Loading) }

    override fun openNewsIfAvailable(showBottomBar: Boolean) {

        // The level is still UNDEFINED before any config arrives, so the dialog is shown then;
        // only FULL opens news.
        if (_newsAccessLevel != AccessLevel.FULL) {
            newsAvailabilityNavigator.showRestrictedDialog()
        } else {
            newsAvailabilityNavigator.openNews(showBottomBar)
        }
    }
}
