/*
 * Turns each More-section navigation request into work on a shared ControllerHost. Most methods
 * build a view controller from the given model and push it with openNext. A few delegate to
 * screen-opening helpers, or to the activity navigator for permissions and file picking. The host
 * is the state every method shares; it is also passed to the settings, news and Japan contact-us
 * navigators created here. The region picker is opened differently: ghostly through the stack
 * manager, after the host's event listener is attached to its performer.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.navigator

import android.content.Intent

import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsViewController
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeNavigator
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeNavigatorImpl
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeViewController
import com.fenvetro.dxmarket.client.ui.contact.ContactUsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.education.openEducationVideosScreen
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.MarginControlViewController
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.rewards.RewardsAndStatusModel
import com.fenvetro.dxmarket.client.ui.generic.web.rewards.RewardsAndStatusWebViewController
import com.fenvetro.dxmarket.client.ui.home.openHomeScreenTab
import com.fenvetro.dxmarket.client.ui.navigation.ApplicationSettingsNavigator
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuViewController
import com.fenvetro.dxmarket.client.ui.navigation.settings.ApplicationSettingsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.notifications.NotificationsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.notifications.openNotificationsScreen
import com.fenvetro.dxmarket.client.ui.settings.ApplicationSettingsModel
import com.fenvetro.dxmarket.client.ui.settings.ApplicationSettingsViewController
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.openNewsScreen
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsViewController
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoModel
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoViewController
import com.fenvetro.dxmarket.library.R

/**
 * Implementation of [MoreScreenNavigator].
 * Manages navigation operations related to the "More" section of the application,
 * such as opening settings, accounts and contact screens.
 */
class MoreNavigatorImpl(
    private val context: ControllerHost,
    private val appDataProvider: AppDataProvider,
    override val appNavigator: AppNavigator,
    liveChatPresenter: ChatPresenter
) : MoreScreenNavigator {
    /**
     * Built once at construction and kept for the navigator's lifetime; liveChatPresenter is used
     * only here, so it stays a plain constructor parameter rather than a property.
     */
    override val applicationSettingsNavigator: ApplicationSettingsNavigator =
        ApplicationSettingsNavigatorImpl(context, liveChatPresenter)

    /**
     * Builds a fresh composite from a general navigator and a Japan-specific one on each call.
     * selectRegionModel and openLiveChat are captured in lambdas, so nothing runs until the
     * contact-us screen invokes them.
     */
    override fun createContactUsNavigator(
        selectRegionModel: SelectRegionModel,
        openLiveChat: () -> Unit,
    ): ContactUsCompositeNavigator {
        // The region lambda routes to the private openSelectRegion, which opens the picker
        // ghostly. The live chat lambda wraps the caller's function and calls it on demand.
        val contactUsNavigator = ContactUsNavigatorImpl(
            appNavigator,
            { openSelectRegion(selectRegionModel) },
            { openLiveChat() }
        )
        val japanContactUsNavigator = JapanContactUsNavigatorImpl(
            context,
            appNavigator,
        )
        return ContactUsCompositeNavigatorImpl(
            contactUsNavigator,
            japanContactUsNavigator,
        )
    }

    /**
     * Returns a new NewsNavigatorImpl on every call; no instance is cached.
     */
    override fun getNewsNavigator(): NewsNavigator = NewsNavigatorImpl(context)

    override fun openPrinoVo(model: PrinoVoModel) {
        context.openNext(PrinoVoViewController(context, model))
    }

    override fun openContactUs(contactUsModel: ContactUsCompositeModel) {
        context.openNext(ContactUsCompositeViewController(context, contactUsModel))
    }

    /**
     * Closes a single screen through the host, the counterpart to the push-based open methods.
     */
    override fun goBack() {
        context.closeSingleScreen()
    }

    /**
     * Always passes true as the helper's third argument, so every caller here gets the same
     * variant of the video screen.
     */
    override fun openEducationVideos(educationVideos: List<EducationVideoV2TO>) {
        openEducationVideosScreen(context, educationVideos, true)
    }

    override fun openAccountDetails(accountDetailsModel: AccountDetailsModel) {
        context.openNext(
            AccountDetailsViewController(context, accountDetailsModel)
        )
    }

    /**
     * Same SubmenuViewController as openDiscoverySubmenu; only the title string resource differs,
     * the accounts group title here.
     */
    override fun openAccountsSubmenu(submenuModel: SubmenuModel) {
        context.openNext(
            SubmenuViewController(
                context,
                submenuModel,
                R.string.dashboard_accounts_group
            )
        )
    }

    /**
     * All accounts and the MyAva page both render in a plain BaseWebPageViewController; only the
     * model passed in differs.
     */
    override fun openAllAccounts(allAccountsModel: WebPageModel) {
        context.openNext(
            BaseWebPageViewController(context, allAccountsModel)
        )
    }

    override fun openApplicationSettings(model: ApplicationSettingsModel) {
        context.openNext(ApplicationSettingsViewController(context, model))
    }

    override fun openDiscoverySubmenu(submenuModel: SubmenuModel) {
        context.openNext(
            SubmenuViewController(
                context,
                submenuModel,
                R.string.discovery_screen_title
            )
        )
    }

    /**
     * Uses MarginControlViewController instead of the base web page controller for this web page
     * model.
     */
    override fun openMarginControl(webPageModel: WebPageModel) {
        context.openNext(
            MarginControlViewController(context, webPageModel)
        )
    }

    override fun openMyAvaPage(myAvaPageModel: WebPageModel) {
        context.openNext(
            BaseWebPageViewController(context, myAvaPageModel)
        )
    }

    /**
     * A new NotificationsNavigatorImpl is created per call and handed to the screen helper along
     * with the enabled signals repository from appDataProvider.
     */
    override fun openNotifications() {
        val navigator = NotificationsNavigatorImpl(context)
        openNotificationsScreen(
            context,
            appDataProvider.enabledSignalsRepository,
            navigator
        )
    }

    override fun openRewardsAndStatus(model: RewardsAndStatusModel) {
        context.openNext(
            RewardsAndStatusWebViewController(context, model)
        )
    }

    /**
     * Pushes no new screen; asks the home screen to switch to the tab keyed "signalsTab", so this
     * string has to stay in step with the home screen's tab keys.
     */
    override fun openSignalsList() {
        openHomeScreenTab(context, "signalsTab")
    }

    override fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) {
        context.openNext(
            UploadDocumentsViewController(context, uploadDocumentsModel)
        )
    }

    /**
     * Forwards the caller's trade-opening callback, which takes an Instrument and a Boolean, to
     * the news screen, with true as the helper's third argument.
     */
    override fun openTradingCentralNews(openTradeScreen: (Instrument, Boolean) -> Unit) {
        openNewsScreen(appDataProvider, context, true, openTradeScreen)
    }

    /**
     * Suspends until the activity navigator answers, so it must be called from a coroutine; the
     * result maps each permission name to a Boolean.
     */
    override suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean> {
        return context.activity.activityNavigator
            .requestPermissions(permissions)
    }

    /**
     * Goes through the activity navigator rather than the screen stack, so no view controller is
     * created for the chooser.
     */
    override fun openFileChooser(intent: Intent) {
        context.activity.activityNavigator.startFileChooser(intent)
    }

    /**
     * Bypasses openNext and goes straight to the stack manager. The listener is added first, so
     * the controller is already wired to the host's event listener when it is opened.
     */
    private fun openGhostly(viewController: ViewController) {
        viewController.performer.addListener(context.eventListener)
        context.stackManager.openNextGhostly(viewController)
    }

    /**
     * The only caller of openGhostly, reached through the region lambda built in
     * createContactUsNavigator.
     */
    private fun openSelectRegion(model: SelectRegionModel) {
        openGhostly(SelectRegionViewController(context, model))
    }

    private fun switchTo(viewController: ViewController) {
        context.openNext(viewController)
    }
}
