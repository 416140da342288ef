/*
 * Builds the account submenu list and handles taps on its entries by logging a click event and
 * asking the more-screen presenter to open the matching screen. The items flow combines a fixed
 * base list, chosen once from the authorized user state at construction, with the stream of MyAva
 * pages. Each pages emission rebuilds the list and adds optional entries only for the page types
 * present. Each item receives this object as its route handler.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu

import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreListMenuItemLog
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenter
import com.fenvetro.dxmarket.client.util.addAllAfter
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

class AccountsModelImpl(
    override val appDataProvider: AppDataProvider,
    private val moreScreenPresenter: MoreScreenPresenter,
) : AccountsModel {
    /**
     * combine waits for both sources to emit; flowOf emits its single list at once, so each
     * emission of the pages flow produces one rebuilt list. Example: a Real user whose pages
     * contain EXPERIENCED_CLIENT and ALL_ACCOUNTS gets MyAvaAccount, UploadDocuments, History and
     * ExperiencedTrader, plus AllAccounts, which is passed to addAllAfter with the MyAvaAccount
     * class name as anchor.
     */
    override val items: Flow<List<MoreNavigationItem<*>>> = combine(
        flowOf(
            if (appDataProvider.authorizedUserState == AuthorizedUserState.Real) {
                listOf(
                    MoreNavigationItem.MyAvaAccount(this),
                    MoreNavigationItem.UploadDocuments(this),
                    MoreNavigationItem.History(this)
                )
            } else {
                listOf(
                    MoreNavigationItem.MyAvaAccount(this),
                    MoreNavigationItem.History(this)
                )
            }
        ),
        createMyAvaPagesFlow()
    ) { list, myAvaPages ->
        buildList {
            addAll(list)
            // any() adds at most one entry per page type, however many matching pages arrive; an
            // empty page list leaves the base list unchanged.
            if (myAvaPages.any { it.pageType == MyAvaPageType.EXPERIENCED_CLIENT }) {
                add(MoreNavigationItem.ExperiencedTrader(this@AccountsModelImpl))
            }
            if (myAvaPages.any { it.pageType == MyAvaPageType.PROFESSIONAL_TRADER }) {
                add(MoreNavigationItem.ProfessionalTrader(this@AccountsModelImpl))
            }
            if (myAvaPages.any { it.pageType == MyAvaPageType.ALL_ACCOUNTS }) {
                addAllAfter(MoreNavigationItem.MyAvaAccount::class.java.simpleName, MoreNavigationItem.AllAccounts(this@AccountsModelImpl))
            }
        }
    }

    private fun createMyAvaPagesFlow(): Flow<List<MyAvaPageTO>> =
        appDataProvider.rxApi.myAvaPages.dataOnlyObservable().asFlow()

    override fun onAllAccounts() {
        LandabexLogger.log(MoreListMenuItemLog("all_accounts_click"))
        moreScreenPresenter.openAllAccounts()
    }

    override fun onExperiencedTrader() {
        moreScreenPresenter.openExperiencedTrader()
    }

    override fun onHistory() {
        LandabexLogger.log(MoreListMenuItemLog("trading_history"))
        moreScreenPresenter.openHistory()
    }

    override fun onMyAvaAccount() {
        LandabexLogger.log(MoreListMenuItemLog("my_account_menu"))
        moreScreenPresenter.openAccountDetails()
    }

    override fun onProfessionalTrader() {
        LandabexLogger.log(MoreListMenuItemLog("menu_protrader"))
        moreScreenPresenter.openProfessionalTrader()
    }

    override fun onUploadDocuments() {
        LandabexLogger.log(MoreListMenuItemLog("upload_docs_menu"))
        moreScreenPresenter.openUploadDocs()
    }
}
