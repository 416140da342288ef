/*
 * Builds the entries of the "more" screen list: each subclass pairs a route object with an icon
 * and label resource id, display flags and a function that calls one navigation method on that
 * route. The base class keeps the route private and exposes onClick, which hands the route to the
 * opener supplied by the subclass. Each opener is a private companion function rather than an
 * instance method, because a superclass constructor argument cannot refer to the instance being
 * built. observableFactory defaults to Observable.never(), so entries without a badge never emit;
 * only MyAlerts overrides it.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item

import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.navigation.more.list.AccountsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.AdditionalPlatformsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.AlertsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.AllAccountsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.BonusManagementRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.ContactUsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.DiscoveryRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.EducationRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.ExperiencedTraderRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.HistoryRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.MarginManagementRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.MyAvaAccountRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.NewsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.NotificationsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.ProfessionalTraderRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.RewardsAndStatusRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.SettingsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.SignalsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.TradingCentralPagesRoutes
import com.fenvetro.dxmarket.client.ui.navigation.more.list.TradingConditionsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.UploadDocumentsRoute
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable

/** Sealed class of more screen items. */
sealed class MoreNavigationItem<T>(
    private val route: T,
    val sideIconId: Int,
    val sideTextId: Int,
    val isNew: Boolean = false,
    val showArrow: Boolean = false,
    private val opener: (T) -> Unit,
    val observableFactory: (RxTransportApi) -> Observable<String> = { Observable.never() }
) {

    // Calls the subclass's opener with the stored route. Because route is private, this is the
    // only way outside code can trigger the navigation. Nothing here blocks repeated clicks, so
    // each call navigates again.
    fun onClick() = opener(route)

    // Shows an arrow; every other entry except Discovery keeps the default showArrow of false.
    class Accounts(route: AccountsRoute) : MoreNavigationItem<AccountsRoute>(
        route, R.drawable.ic_more_account, R.string.dashboard_accounts_group, showArrow = true, opener = ::openAccounts
    ) {
        companion object {
            /**
             * Companion-level, so the reference ::openAccounts can be passed in the superclass
             * constructor call before the instance exists.
             */
            private fun openAccounts(route: AccountsRoute) = route.onAccounts()
        }
    }

    // Uses the defaults: no arrow, not marked new, and a badge stream that never emits.
    class AdditionalPlatforms(route: AdditionalPlatformsRoute) : MoreNavigationItem<AdditionalPlatformsRoute>(
        route,
        R.drawable.menu_item_additional_platforms,
        R.string.more_list_additional_platforms,
        opener = ::openAdditionalPlatforms
    ) {
        companion object {
            /**
             * Forwards to onAdditionalPlatforms on the route given to the constructor.
             */
            private fun openAdditionalPlatforms(route: AdditionalPlatformsRoute) = route.onAdditionalPlatforms()
        }
    }

    // Its label, dashboard_all_accounts, differs from the one used by Accounts.
    class AllAccounts(route: AllAccountsRoute) : MoreNavigationItem<AllAccountsRoute>(
        route, R.drawable.my_accounts, R.string.dashboard_all_accounts, opener = ::openAllAccounts
    ) {
        companion object {
            /**
             * Forwards to onAllAccounts.
             */
            private fun openAllAccounts(route: AllAccountsRoute) = route.onAllAccounts()
        }
    }

    // Uses the defaults: no arrow, not marked new, no badge.
    class BonusManagement(route: BonusManagementRoute) : MoreNavigationItem<BonusManagementRoute>(
        route,
        R.drawable.bonus_management_icon,
        R.string.dashboard_bonus_management,
        opener = ::openBonusManagement
    ) {
        companion object {
            /**
             * The route method here is onBonusManagementRoute, not a name matching the other
             * entries' pattern.
             */
            private fun openBonusManagement(route: BonusManagementRoute) = route.onBonusManagementRoute()
        }
    }

    // Default flags; clicking it only forwards to the route.
    class ContactUs(route: ContactUsRoute) : MoreNavigationItem<ContactUsRoute>(
        route, R.drawable.ic_more_contact_us, R.string.more_list_contact_us, opener = ::openContactUs
    ) {
        companion object {
            /**
             * Forwards to onContactUs.
             */
            private fun openContactUs(route: ContactUsRoute) = route.onContactUs()
        }
    }

    // One of the two entries that set showArrow to true; the other is Accounts.
    class Discovery(route: DiscoveryRoute) : MoreNavigationItem<DiscoveryRoute>(
        route, R.drawable.discovery_icon, R.string.discovery_screen_title, showArrow = true, opener = ::openDiscovery
    ) {
        companion object {
            /**
             * Forwards to onDiscovery.
             */
            private fun openDiscovery(route: DiscoveryRoute) = route.onDiscovery()
        }
    }

    // Default flags; its label comes from education_video_list_title.
    class Education(route: EducationRoute) : MoreNavigationItem<EducationRoute>(
        route, R.drawable.ic_education, R.string.education_video_list_title, opener = ::openEducation
    ) {
        companion object {
            /**
             * Forwards to onEducation.
             */
            private fun openEducation(route: EducationRoute) = route.onEducation()
        }
    }

    // Default flags; its label resource is more_list_experienced_client.
    class ExperiencedTrader(route: ExperiencedTraderRoute) : MoreNavigationItem<ExperiencedTraderRoute>(
        route,
        R.drawable.ic_experienced_trader,
        R.string.more_list_experienced_client,
        opener = ::openExperiencedTrader
    ) {
        companion object {
            /**
             * Forwards to onExperiencedTrader.
             */
            private fun openExperiencedTrader(route: ExperiencedTraderRoute) = route.onExperiencedTrader()
        }
    }

    // Label comes from transaction_history.
    class History(route: HistoryRoute) : MoreNavigationItem<HistoryRoute>(
        route, R.drawable.ic_history, R.string.transaction_history, opener = ::openHistory
    ) {
        companion object {
            /**
             * Forwards to onHistory.
             */
            private fun openHistory(route: HistoryRoute) = route.onHistory()
        }
    }

    // Default flags and no badge.
    class MarginManagement(route: MarginManagementRoute) : MoreNavigationItem<MarginManagementRoute>(
        route,
        R.drawable.margin_management_system,
        R.string.dashboard_margin_management,
        opener = ::openMarginManagement
    ) {
        companion object {
            /**
             * Forwards to onMarginManagement.
             */
            private fun openMarginManagement(route: MarginManagementRoute) = route.onMarginManagement()
        }
    }

    // The only entry with a badge stream. The factory receives the transport API and maps each
    // emission of activeAlerts to its element count, then to text. For example, an emission
    // holding three alerts becomes "3". The stream emits again each time activeAlerts does.
    class MyAlerts(route: AlertsRoute) : MoreNavigationItem<AlertsRoute>(
        route, R.drawable.ic_more_alerts, R.string.dashboard_alerts, opener = ::openAlerts, observableFactory = {
            it.activeAlerts.map { it.count() }.map { it.toString() }
        }
    ) {
        companion object {
            /**
             * Forwards to onAlerts; the badge stream plays no part in the click.
             */
            private fun openAlerts(route: AlertsRoute) = route.onAlerts()
        }
    }

    // Shares the ic_more_account icon with Accounts but shows the dashboard_accounts_new label and
    // uses a different route type.
    class MyAvaAccount(route: MyAvaAccountRoute) : MoreNavigationItem<MyAvaAccountRoute>(
        route, R.drawable.ic_more_account, R.string.dashboard_accounts_new, opener = ::openMyAvaAccount
    ) {
        companion object {
            /**
             * Forwards to onMyAvaAccount.
             */
            private fun openMyAvaAccount(route: MyAvaAccountRoute) = route.onMyAvaAccount()
        }
    }

    // Default flags; no unread count is attached, because observableFactory is not overridden.
    class Notifications(route: NotificationsRoute) : MoreNavigationItem<NotificationsRoute>(
        route, R.drawable.ic_notifications, R.string.dashboard_notifications, opener = ::openNotifications
    ) {
        companion object {
            /**
             * Forwards to onNotifications.
             */
            private fun openNotifications(route: NotificationsRoute) = route.onNotifications()
        }
    }

    // Default flags and no badge.
    class ProfessionalTrader(route: ProfessionalTraderRoute) : MoreNavigationItem<ProfessionalTraderRoute>(
        route,
        R.drawable.menu_item_professional_trader,
        R.string.more_list_professional_trader,
        opener = ::openProfessionalTrader
    ) {
        companion object {
            /**
             * Forwards to onProfessionalTrader.
             */
            private fun openProfessionalTrader(route: ProfessionalTraderRoute) = route.onProfessionalTrader()
        }
    }

    // Default flags and no badge.
    class RewardsAndStatus(route: RewardsAndStatusRoute) : MoreNavigationItem<RewardsAndStatusRoute>(
        route,
        R.drawable.rewards_and_status_icon,
        R.string.dashboard_rewards_and_status,
        opener = ::openRewardsAndStatus
    ) {
        companion object {
            /**
             * Forwards to onRewardsAndStatus.
             */
            private fun openRewardsAndStatus(route: RewardsAndStatusRoute) = route.onRewardsAndStatus()
        }
    }

    // Label comes from application_settings.
    class Settings(route: SettingsRoute) : MoreNavigationItem<SettingsRoute>(
        route, R.drawable.ic_app_settings, R.string.application_settings, opener = ::openSettings
    ) {
        companion object {
            /**
             * Forwards to onSettings.
             */
            private fun openSettings(route: SettingsRoute) = route.onSettings()
        }
    }

    // Marked isNew; only this entry and TradingCentralNews set that flag.
    class Signals(route: SignalsRoute) : MoreNavigationItem<SignalsRoute>(
        route, R.drawable.more_item_signals, R.string.signal_list_tab, isNew = true, opener = ::openSignals
    ) {
        companion object {
            /**
             * Forwards to onSignals.
             */
            private fun openSignals(route: SignalsRoute) = route.onSignals()
        }
    }

    // The first of four entries typed on TradingCentralPagesRoutes. They differ only in icon,
    // label and which method of that route their opener calls.
    class TradingCentralAnalystIdeas(route: TradingCentralPagesRoutes) :
        MoreNavigationItem<TradingCentralPagesRoutes>(
            route,
            R.drawable.ic_tc_analyst_views,
            R.string.trading_central_analyst_views,
            opener = ::openTradingCentralAnalystIdeas
        ) {
        companion object {
            /**
             * Calls onTradingCentralAnalystViews, although the class name says AnalystIdeas.
             */
            private fun openTradingCentralAnalystIdeas(route: TradingCentralPagesRoutes) =
                route.onTradingCentralAnalystViews()
        }
    }

    // Same route type as the other three TradingCentralPagesRoutes entries; this one opens the
    // economic calendar page.
    class TradingCentralEconomicCalendar(route: TradingCentralPagesRoutes) :
        MoreNavigationItem<TradingCentralPagesRoutes>(
            route,
            R.drawable.ic_tc_economic_calendar,
            R.string.trading_central_economic_calendar,
            opener = ::openTradingCentralEconomicCalendar
        ) {
        companion object {
            /**
             * Forwards to onTradingCentralEconomicCalendar.
             */
            private fun openTradingCentralEconomicCalendar(route: TradingCentralPagesRoutes) =
                route.onTradingCentralEconomicCalendar()
        }
    }

    // Same route type; its opener targets the featured ideas page.
    class TradingCentralFeaturedIdeas(route: TradingCentralPagesRoutes) :
        MoreNavigationItem<TradingCentralPagesRoutes>(
            route,
            R.drawable.ic_tc_featured_ideas,
            R.string.trading_central_featured_ideas,
            opener = ::openTradingCentralFeaturedIdeas
        ) {
        companion object {
            /**
             * Forwards to onTradingCentralFeaturedIdeas.
             */
            private fun openTradingCentralFeaturedIdeas(route: TradingCentralPagesRoutes) =
                route.onTradingCentralFeaturedIdeas()
        }
    }

    // Same route type; its opener targets the market buzz page.
    class TradingCentralMarketBuzz(route: TradingCentralPagesRoutes) :
        MoreNavigationItem<TradingCentralPagesRoutes>(
            route,
            R.drawable.ic_tc_market_buzz,
            R.string.trading_central_market_buzz,
            opener = ::openTradingCentralMarketBuzz
        ) {
        companion object {
            /**
             * Forwards to onTradingCentralMarketBuzz.
             */
            private fun openTradingCentralMarketBuzz(route: TradingCentralPagesRoutes) =
                route.onTradingCentralMarketBuzz()
        }
    }

    // Takes a NewsRoute rather than TradingCentralPagesRoutes, and is marked isNew.
    class TradingCentralNews(route: NewsRoute) : MoreNavigationItem<NewsRoute>(
        route,
        R.drawable.news_list_icon,
        R.string.trading_central_news,
        isNew = true,
        opener = ::openTradingCentralNews
    ) {
        companion object {
            /**
             * Forwards to onTradingCentralNews on the NewsRoute.
             */
            private fun openTradingCentralNews(route: NewsRoute) = route.onTradingCentralNews()
        }
    }

    // Default flags; label comes from trading_conditions_list_title.
    class TradingConditions(route: TradingConditionsRoute) : MoreNavigationItem<TradingConditionsRoute>(
        route,
        R.drawable.ic_more_trading_conditions,
        R.string.trading_conditions_list_title,
        opener = ::openTradingConditions
    ) {
        companion object {
            /**
             * Forwards to onTradingConditions.
             */
            private fun openTradingConditions(route: TradingConditionsRoute) = route.onTradingConditions()
        }
    }

    // Shown with the dashboard_verify_account label, although its route and opener are named for
    // uploading documents.
    class UploadDocuments(route: UploadDocumentsRoute) : MoreNavigationItem<UploadDocumentsRoute>(
        route, R.drawable.ic_more_docs, R.string.dashboard_verify_account, opener = ::openUploadDocuments
    ) {
        companion object {
            /**
             * Forwards to onUploadDocuments.
             */
            private fun openUploadDocuments(route: UploadDocumentsRoute) = route.onUploadDocuments()
        }
    }
}
