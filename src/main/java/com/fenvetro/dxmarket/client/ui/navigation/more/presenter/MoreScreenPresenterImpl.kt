/*
 * Carries out the More screen's actions in one of two ways: forwarding them to the home-screen
 * presenter for deposit, withdraw, logout, history and trade screens, or building a model through
 * MoreScreenModelFactory and giving it to MoreScreenNavigator to show. MyAva entries share one
 * path, where a title resource and page type go to createMyAvaPageModel and the resulting
 * WebPageModel is opened. Margin management and rewards build the same kind of model but open it
 * through their own navigator methods. Where a child screen must call back, as for contact-us back
 * and live chat, the upload deposit and a trade from news, private methods are passed as function
 * references so control returns through this presenter.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.presenter

import androidx.annotation.StringRes
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType.ADDITIONAL_PLATFORMS
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType.ALL_ACCOUNTS
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType.BONUS_MANAGEMENT
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType.EXPERIENCED_CLIENT
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType.MARGIN_MANAGEMENT
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType.PROFESSIONAL_TRADER
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType.REWARDS_AND_STATUS
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.generic.web.rewards.RewardsAndStatusModelImpl
import com.fenvetro.dxmarket.client.ui.generic.web.rewards.RewardsAndStatusNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.dxmarket.library.R

/**
 * Holds no mutable state of its own; each action asks the factory for new models at the moment it
 * is called.
 */
class MoreScreenPresenterImpl(
    private val homeScreenPresenter: HomeScreenPresenter,
    private val moreScreenModelFactory: MoreScreenModelFactory,
    private val navigator: MoreScreenNavigator,
    private val languageProvider: LanguageProvider,
    private val chatPresenter: ChatPresenter,
    private val debugPreferences: DebugPreferences,
) : MoreScreenPresenter {

    override fun openDiscoverySubmenu(discoveryModel: DiscoveryModel) {
        navigator.openDiscoverySubmenu(discoveryModel)
    }

    override fun openWithdraw() {
        homeScreenPresenter.openWithdraw()
    }

    override fun openDeposit() {
        homeScreenPresenter.openDeposit()
    }

    override fun logout() {
        homeScreenPresenter.logout()
    }

    override fun openAdditionalPlatforms() =
        openMyAvaPage(R.string.more_list_additional_platforms, ADDITIONAL_PLATFORMS)

    override fun openAlerts() {
        homeScreenPresenter.openAlerts()
    }

    override fun openEducationVideos(educationVideos: List<EducationVideoV2TO>) {
        navigator.openEducationVideos(educationVideos)
    }

    override fun openSignalsList() {
        navigator.openSignalsList()
    }

    /**
     * Builds in dependency order: the region model first, because the contact-us navigator needs
     * it, then the composite model, which needs that navigator.
     */
    override fun openContactUs() {
        val selectRegionModel = moreScreenModelFactory.createSelectRegion(::onContactUsBack)
        // The local name shadows the navigator property, but the right-hand side still reads the
        // property because the local is not in scope yet; the last line uses this.navigator for
        // the same reason.
        val navigator = navigator.createContactUsNavigator(selectRegionModel, ::onContactUsLiveChat)
        val model = moreScreenModelFactory.createContactUsModel(navigator)
        this.navigator.openContactUs(model)
    }

    /**
     * Region selection's back action simply asks the More-screen navigator to go back.
     */
    private fun onContactUsBack() = navigator.goBack()

    /**
     * Live chat is opened by the home-screen presenter, so the contact-us screen reaches it only
     * through this callback.
     */
    private fun onContactUsLiveChat() = homeScreenPresenter.openLiveChat()

    override fun onWalkthroughFinished() {
        homeScreenPresenter.onWalkthroughFinished()
    }

    /**
     * Shared by the MyAva entries; for example openAllAccounts passes
     * R.string.dashboard_all_accounts with ALL_ACCOUNTS, and the factory's WebPageModel goes to
     * navigator.openMyAvaPage.
     */
    private fun openMyAvaPage(@StringRes titleRes: Int, myAvaPage: MyAvaPageType) {
        navigator.openMyAvaPage(moreScreenModelFactory.createMyAvaPageModel(titleRes, myAvaPage))
    }

    /**
     * Used only as the upload-documents model's onDeposit callback; it calls the home presenter's
     * displacing deposit rather than openDeposit.
     */
    private fun openDisplacingDeposit() {
        homeScreenPresenter.openDisplacingDeposit()
    }

    override fun openHistory() {
        homeScreenPresenter.openTradeHistory()
    }

    override fun openHomeScreen() {
        homeScreenPresenter.openHomeScreen()
    }

    override fun openAccountDetails() {
        navigator.openAccountDetails(moreScreenModelFactory.createAccountDetailsModel(this))
    }

    override fun openTradingConditions() {
        homeScreenPresenter.openTradingConditions()
    }

    /**
     * Goes through the navigator's appNavigator rather than a More-screen method, passing the URL
     * on unchanged.
     */
    override fun openWebSite(url: String) {
        navigator.appNavigator.openWebSite(url)
    }

    override fun openAccountsSubmenu() {
        navigator.openAccountsSubmenu(moreScreenModelFactory.createAccountsSubmenuModel(this))
    }

    override fun openApplicationSettings() {
        // The settings model is given the navigator's applicationSettingsNavigator, so settings
        // screens navigate with it and not with this presenter.
        navigator.openApplicationSettings(
            moreScreenModelFactory.createApplicationSettingsModel(navigator.applicationSettingsNavigator)
        )
    }

    override fun openNotifications() {
        navigator.openNotifications()
    }

    override fun openAllAccounts() =
        openMyAvaPage(R.string.dashboard_all_accounts, ALL_ACCOUNTS)

    override fun openExperiencedTrader() =
        openMyAvaPage(R.string.more_list_experienced_client, EXPERIENCED_CLIENT)

    override fun openProfessionalTrader() =
        openMyAvaPage(R.string.more_list_professional_trader, PROFESSIONAL_TRADER)

    override fun openUploadDocs() {
        // The model receives this presenter's chat presenter, navigator and language provider,
        // plus openDisplacingDeposit as its deposit action.
        navigator.openUploadDocuments(
            moreScreenModelFactory.createUploadDocumentsModel(
                chatPresenter, navigator, languageProvider, ::openDisplacingDeposit
            )
        )
    }

    /**
     * Builds a MyAva page model as openMyAvaPage does, but opens it through openMarginControl, so
     * it cannot share that helper.
     */
    override fun openMarginManagement() {
        navigator.openMarginControl(
            moreScreenModelFactory.createMyAvaPageModel(
                R.string.dashboard_margin_management,
                MARGIN_MANAGEMENT
            )
        )
    }

    override fun openTradingCentralNews() {
        // The news screen gets openTradeFromNews to start a trade from a news item.
        navigator.openTradingCentralNews(::openTradeFromNews)
    }

    private fun openTradeFromNews(instrument: Instrument, sellPriceSelected: Boolean) {
        // Converts the session Instrument to its transfer form, keeps which price side was picked
        // and marks the trade as coming from news.
        homeScreenPresenter.openTradeScreen(instrument.toInstrumentTO(), sellPriceSelected, TradeSource.NEWS)
    }

    override fun openTradingCentralPage(page: TradingCentralPageTO) {
        homeScreenPresenter.openTradingCentralPage(page)
    }

    override fun openBonusManagement() =
        openMyAvaPage(R.string.dashboard_bonus_management, BONUS_MANAGEMENT)

    /**
     * Wraps the MyAva rewards page model with its own navigator and the debug preferences, so this
     * entry opens through openRewardsAndStatus instead of openMyAvaPage.
     */
    override fun openRewardsAndStatus() {
        val model = moreScreenModelFactory.createMyAvaPageModel(
            R.string.dashboard_rewards_and_status,
            REWARDS_AND_STATUS
        )
        // The rewards navigator is given this presenter, so actions from the rewards page come
        // back here; the local name shadows the property, hence this.navigator on the next line.
        val navigator = RewardsAndStatusNavigatorImpl(this)
        this.navigator.openRewardsAndStatus(RewardsAndStatusModelImpl(model, navigator, debugPreferences))
    }

    override fun openUpgradeToReal() {
        // Logs a login-process debug event tagged with this class and "openRegistration" before
        // the home presenter opens the upgrade flow.
        LandabexLogger.log(LoginProcessDebugLog(MoreScreenPresenterImpl::class.java, "openRegistration"))
        homeScreenPresenter.openUpgradeToReal()
    }
}
