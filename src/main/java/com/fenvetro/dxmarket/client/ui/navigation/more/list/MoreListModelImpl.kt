/*
 * Builds the item list for the More navigation menu and turns taps on its items into screen
 * openings. A base list chosen by account type is combined with three live sources: a
 * notifications item gated by signal availability and a flag, the account's MyAva pages, and
 * discovery items. combineToMenu splices the optional items into the base list at fixed anchors.
 * Until every source has emitted once, subscribers see only the base list. The class passes itself
 * to providers and items as the routes object, so taps land in its override handlers, which
 * forward to the presenter, four of them after logging a click.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreListMenuItemLog
import com.fenvetro.dxmarket.client.ui.navigation.more.list.discovery.DiscoverySubmenuBuilder
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import com.fenvetro.dxmarket.client.util.addAllAfter
import com.fenvetro.dxmarket.client.util.addAllBefore
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

class MoreListModelImpl(
    private val moreScreenPresenter: MoreScreenPresenter,
    private val discoveryModel: DiscoveryModel,
    private val appDataProvider: AppDataProvider,
    private val navItemsProvider: NavItemsProvider,
    private val debugPreferences: DebugPreferences,
    private val discoverySubmenuBuilder: DiscoverySubmenuBuilder
) : MoreListModel {

    /**
     * Identifiers passed to MoreListMenuItemLog when the matching item is tapped; only the
     * additional platforms, bonus, margin and rewards handlers log.
     */
    private companion object {
        const val additionalPlatformsScreenLoggingId = "menu_addl_platforms"
        const val bonusManagementScreenLoggingId = "bonus_management_click"
        const val marginManagementScreenLoggingId = "mms_click"
        const val rewardsAndStatusScreenLoggingId = "rewards_and_status_click"
    }

    /**
     * Built once at construction; asObservable yields a cold stream, so each subscriber starts its
     * own collection of all four sources.
     */
    override val navListItems: Observable<List<MoreNavigationItem<*>>> = navListItemsObservable()

    // Inserts optional items into the base menu, anchored on existing items by class name
    private fun combineToMenu(
        initialList: List<MoreNavigationItem<*>>,
        notifications: MoreNavigationItem<*>?,
        myAvaPages: List<MyAvaPageTO>,
        discoveryItems: List<MoreNavigationItem<*>>
    ): List<MoreNavigationItem<*>> = buildList<MoreNavigationItem<*>> {
        // The base list goes in first so that the anchor items, looked up below by simple class
        // name, are present before anything is inserted.
        addAll(initialList)

        // Only the presence of a page type matters: find takes the first match and the page
        // content itself is unused.
        val marginManagement = myAvaPages
            .find { it.pageType == MyAvaPageType.MARGIN_MANAGEMENT }
            ?.let { MoreNavigationItem.MarginManagement(this@MoreListModelImpl) }
        marginManagement?.let {
            addAllAfter(MoreNavigationItem.MyAlerts::class.java.simpleName, it)
        }

        // Notifications is also anchored on MyAlerts and is inserted after MarginManagement, so
        // the order of these two calls decides how the two items sit relative to each other.
        notifications?.let { addAllAfter(MoreNavigationItem.MyAlerts::class.java.simpleName, it) }

        // Skipped on an empty list, so nothing is inserted after Accounts when discovery has no
        // items.
        if (discoveryItems.isNotEmpty()) {
            addAllAfter(MoreNavigationItem.Accounts::class.java.simpleName, *discoveryItems.toTypedArray())
        }

        // The three optional pages below are each placed before Settings, in this order of calls.
        myAvaPages
            .find { it.pageType == MyAvaPageType.ADDITIONAL_PLATFORMS }
            ?.let { MoreNavigationItem.AdditionalPlatforms(this@MoreListModelImpl) }
            ?.let { addAllBefore(MoreNavigationItem.Settings::class.java.simpleName, it) }
        myAvaPages
            .find { it.pageType == MyAvaPageType.BONUS_MANAGEMENT }
            ?.let { MoreNavigationItem.BonusManagement(this@MoreListModelImpl) }
            ?.let { addAllBefore(MoreNavigationItem.Settings::class.java.simpleName, it) }
        myAvaPages
            .find { it.pageType == MyAvaPageType.REWARDS_AND_STATUS }
            ?.let { MoreNavigationItem.RewardsAndStatus(this@MoreListModelImpl) }
            ?.let { addAllBefore(MoreNavigationItem.Settings::class.java.simpleName, it) }
    }

    /**
     * Exposes the account's MyAva page list as a Flow so it can take part in the Flow combine
     * below.
     */
    private fun createMyAvaPagesFlow(): Flow<List<MyAvaPageTO>> {
        return appDataProvider
            .rxApi
            .myAvaPages
            .dataOnlyObservable()
            .asFlow()
    }

    /**
     * Emits a Notifications item only when signals are available and the flag is on, otherwise
     * null, which combineToMenu skips. For example, signals true with the flag false gives null.
     * The flag is read once, when this flow is built, so a later flag change has no effect on this
     * model.
     */
    private fun createNotificationsFlow(): Flow<MoreNavigationItem<*>?> {
        return appDataProvider.rxApi.tradingCentralApi.signalApi.areSignalsAvailable()
            .combine(flowOf(isNotificationsFeatureEnabled())) { a, b ->
                a && b
            }.map { enabled ->
                if (enabled) {
                    MoreNavigationItem.Notifications(this)
                } else {
                    null
                }
            }
    }

    /**
     * The builder gets this model as the routes object that its discovery items call back into.
     */
    private fun getDiscoveryItems(): Flow<List<MoreNavigationItem<*>>> {
        return discoverySubmenuBuilder.buildMenu(this, discoveryModel)
    }

    /**
     * The when covers all three account types with no else branch. It reads accountType on each
     * call and is called both when the observable is built and at every collection start.
     */
    private fun getInitialList(): List<MoreNavigationItem<*>> {
        return when (appDataProvider.userData.accountType) {
            CrmAccountResult.Type.REAL -> navItemsProvider.getRealAccountItems(this)
            CrmAccountResult.Type.DEMO -> navItemsProvider.getDemoAccountItems(this)
            CrmAccountResult.Type.PRACTICE -> navItemsProvider.getPracticeAccountItems(this)
        }
    }

    private fun isNotificationsFeatureEnabled(): Boolean {
        return debugPreferences.resolveSignalPushesFlag()
    }

    /**
     * combine waits until all four flows have emitted at least once, then re-runs combineToMenu
     * whenever any one of them emits again.
     */
    private fun navListItemsObservable(): Observable<List<MoreNavigationItem<*>>> {
        return combine(
            flowOf(getInitialList()),
            createNotificationsFlow(),
            createMyAvaPagesFlow(),
            getDiscoveryItems()
        ) { initialList, notifications, myAvaPages, discoveryItems ->
            combineToMenu(initialList, notifications, myAvaPages, discoveryItems)
        }.onStart {
            // Show the base menu until all sources have emitted
            emit(getInitialList())
        }.asObservable()
    }

    override fun onAccounts() {
        moreScreenPresenter.openAccountsSubmenu()
    }

    /**
     * Logs the click with its id before opening the screen; the bonus, margin and rewards handlers
     * follow the same pattern.
     */
    override fun onAdditionalPlatforms() {
        LandabexLogger.log(
            MoreListMenuItemLog(additionalPlatformsScreenLoggingId)
        )
        moreScreenPresenter.openAdditionalPlatforms()
    }

    override fun onAlerts() {
        moreScreenPresenter.openAlerts()
    }

    override fun onBonusManagementRoute() {
        LandabexLogger.log(
            MoreListMenuItemLog(bonusManagementScreenLoggingId)
        )
        moreScreenPresenter.openBonusManagement()
    }

    override fun onContactUs() {
        moreScreenPresenter.openContactUs()
    }

    /**
     * Passes the same discovery model that feeds the discovery menu items, so the submenu works on
     * that instance.
     */
    override fun onDiscovery() {
        moreScreenPresenter.openDiscoverySubmenu(discoveryModel)
    }

    override fun onMarginManagement() {
        LandabexLogger.log(
            MoreListMenuItemLog(marginManagementScreenLoggingId)
        )
        moreScreenPresenter.openMarginManagement()
    }

    override fun onNotifications() {
        moreScreenPresenter.openNotifications()
    }

    override fun onRewardsAndStatus() {
        LandabexLogger.log(
            MoreListMenuItemLog(rewardsAndStatusScreenLoggingId)
        )
        moreScreenPresenter.openRewardsAndStatus()
    }

    override fun onSettings() {
        moreScreenPresenter.openApplicationSettings()
    }

    override fun onTradingConditions() {
        moreScreenPresenter.openTradingConditions()
    }
}
