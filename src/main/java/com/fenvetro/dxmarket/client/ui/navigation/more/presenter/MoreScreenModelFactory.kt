/*
 * Declares how the More screen and each screen it opens get their models. MoreScreenPresenterImpl
 * calls these creators when an entry is chosen and hands the result to its navigator. Several
 * creators take the presenter, a navigator or plain callbacks, so the built models can send user
 * actions back through the presenter.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.presenter

import androidx.annotation.StringRes
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModelImpl
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeNavigator
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.history.HistoryModel
import com.fenvetro.dxmarket.client.ui.navigation.ApplicationSettingsNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenModel
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.list.NavItemsProvider
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuModel
import com.fenvetro.dxmarket.client.ui.settings.ApplicationSettingsModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

/**
 * MoreScreenPresenterImpl calls these creators every time an entry is opened and keeps none of the
 * results itself.
 */
interface MoreScreenModelFactory {

    /**
     * sideAction defaults to null, so callers may omit it; the given presenter is where the
     * screen's actions are sent.
     */
    fun createMoreScreenModel(
        presenter: MoreScreenPresenter,
        newsAvailabilityModel: NewsAvailabilityModel,
        sideAction: SideActionParcelable? = null,
    ): MoreScreenModel

    /**
     * The presenter passes itself here, so entries in the accounts submenu call back into it.
     */
    fun createAccountsSubmenuModel(
        presenter: MoreScreenPresenter,
    ): SubmenuModel

    fun getUserData(): UserData

    fun createNavItemsProvider(
    ): NavItemsProvider

    /**
     * Like the accounts submenu, this receives the calling presenter as the target for its
     * actions.
     */
    fun createAccountDetailsModel(
        presenter: MoreScreenPresenter
    ): AccountDetailsModel

    fun createApplicationSettingsModel(
        navigator: ApplicationSettingsNavigator
    ): ApplicationSettingsModel

    /**
     * The title is a string resource id and the page type picks the MyAva page; one creator serves
     * the all-accounts, bonus, margin, rewards, platforms, experienced and professional entries.
     */
    fun createMyAvaPageModel(
        @StringRes titleId: Int,
        pageType: MyAvaPageType
    ): WebPageModel

    fun createContactUsModel(navigator: ContactUsCompositeNavigator): ContactUsCompositeModelImpl

    fun createHistoryModel(
        defaultTab: Int,
        homeScreenPresenter: HomeScreenPresenter,
        homeScreenNavigator: HomeScreenNavigator
    ): HistoryModel

    /**
     * goBack runs when region selection backs out; the presenter supplies a callback that calls
     * its navigator's goBack.
     */
    fun createSelectRegion(goBack: () -> Unit): SelectRegionModel

    /**
     * onDeposit is the upload screen's deposit action; the presenter passes a callback that opens
     * the displacing deposit.
     */
    fun createUploadDocumentsModel(
        chatPresenter: ChatPresenter,
        moreScreenNavigator: MoreScreenNavigator,
        languageProvider: LanguageProvider,
        onDeposit: () -> Unit
    ): UploadDocumentsModel
}
