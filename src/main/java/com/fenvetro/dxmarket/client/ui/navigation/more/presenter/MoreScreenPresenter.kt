/*
 * Lists the actions the More screen and its submenus can request, each a call with no result;
 * MoreScreenPresenterImpl routes them either to the More-screen navigator or up to the home-screen
 * presenter.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.presenter

import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel

interface MoreScreenPresenter {
    fun openAccountDetails()
    fun openTradingConditions()
    fun openAccountsSubmenu()
    fun openApplicationSettings()
    fun openAllAccounts()
    fun openExperiencedTrader()
    fun openProfessionalTrader()
    fun openUploadDocs()
    fun openMarginManagement()
    fun openBonusManagement()
    fun openWebSite(url: String)
    fun openRewardsAndStatus()
    fun openAdditionalPlatforms()
    fun openAlerts()
    fun openEducationVideos(educationVideos: List<EducationVideoV2TO>)
    fun openSignalsList()
    fun openHomeScreen()
    fun openHistory()
    fun openUpgradeToReal()
    fun logout()
    fun openDeposit()
    fun openWithdraw()
    fun openTradingCentralNews()
    fun openTradingCentralPage(page: TradingCentralPageTO)
    fun openDiscoverySubmenu(discoveryModel: DiscoveryModel)
    fun openContactUs()
    fun openNotifications()
    /**
     * The implementation forwards this straight to the home-screen presenter.
     */
    fun onWalkthroughFinished()
}
