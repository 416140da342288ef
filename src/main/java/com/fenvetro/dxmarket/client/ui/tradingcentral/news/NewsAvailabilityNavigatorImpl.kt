/*
 * Carries out news navigation by delegating to a shared screen opener and by showing an upgrade
 * dialog on the host activity. Constructor lambdas supply the trade screen and upgrade-to-real
 * destinations, so this class does not pick those screens itself.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.upgradeForAccess
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.OpenRealAccountLog
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R

class NewsAvailabilityNavigatorImpl(
    private val appDataProvider: AppDataProvider,
    private val controllerHost: ControllerHost,
    private val openTradeScreen: (Instrument, Boolean) -> Unit,
    private val openUpgradeToReal: () -> Unit
) : NewsAvailabilityNavigator {

    override fun openNews(showBottomBar: Boolean) {
        openNewsScreen(appDataProvider, controllerHost, showBottomBar, openTradeScreen)
    }

    override fun showRestrictedDialog() {
        // The callback logs an OpenRealAccountLog before invoking openUpgradeToReal, so the event
        // is recorded ahead of navigation.
        controllerHost.activity.upgradeForAccess(
            R.string.trading_central_news_upgrade_for_access
        ) {
            LandabexLogger.log(OpenRealAccountLog(appDataProvider))
            openUpgradeToReal()
        }.show()
    }

}
