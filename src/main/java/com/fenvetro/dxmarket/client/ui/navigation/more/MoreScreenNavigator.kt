/*
 * Defines the navigation contract for the More screen. Callers open sub-screens by passing in the
 * model each one needs, and they can go back, launch a file chooser or request permissions. The
 * interface also exposes nested navigators for settings, news and app-wide navigation, so those
 * screens can be driven without going through this one.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more

import android.content.Intent
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeNavigator
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.rewards.RewardsAndStatusModel
import com.fenvetro.dxmarket.client.ui.navigation.ApplicationSettingsNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuModel
import com.fenvetro.dxmarket.client.ui.settings.ApplicationSettingsModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsNavigator
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoModel

interface MoreScreenNavigator {
    fun goBack()
    fun openDiscoverySubmenu(submenuModel: SubmenuModel)
    fun openEducationVideos(educationVideos: List<EducationVideoV2TO>)
    fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel)
    fun openRewardsAndStatus(model: RewardsAndStatusModel)
    fun openPrinoVo(model: PrinoVoModel)
    fun openApplicationSettings(model: ApplicationSettingsModel)
    /**
     * These three destinations all take a WebPageModel, so which page is shown is decided by the
     * model the caller builds.
     */
    fun openMyAvaPage(myAvaPageModel: WebPageModel)
    fun openMarginControl(webPageModel: WebPageModel)
    fun openAccountDetails(accountDetailsModel: AccountDetailsModel)
    fun openAllAccounts(allAccountsModel: WebPageModel)
    /**
     * The caller builds the chooser Intent itself, and this method only launches it.
     */
    fun openFileChooser(intent: Intent)
    /**
     * Suspends until a result arrives. The map is keyed by the requested permission strings.
     */
    suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean>
    fun openContactUs(contactUsModel: ContactUsCompositeModel)
    fun openNotifications()
    /**
     * The caller supplies the callback that opens a trade screen for an Instrument, instead of
     * this navigator doing that itself.
     */
    fun openTradingCentralNews(openTradeScreen: (Instrument, Boolean) -> Unit)
    fun openSignalsList()
    /**
     * Unlike the open methods, this returns a navigator for the Contact Us flow. Live chat is
     * opened through the callback that the caller provides.
     */
    fun createContactUsNavigator(
        selectRegionModel: SelectRegionModel,
        openLiveChat: () -> Unit
    ): ContactUsCompositeNavigator
    fun openAccountsSubmenu(submenuModel: SubmenuModel)
    /**
     * Exposed so the settings screen can be driven directly through this navigator.
     */
    val applicationSettingsNavigator: ApplicationSettingsNavigator
    fun getNewsNavigator(): NewsNavigator
    /**
     * Gives access to general app navigation beyond the More screen's own destinations.
     */
    val appNavigator: AppNavigator
}
