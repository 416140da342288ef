/*
 * Binds the bottom bar's views: it looks up five tab icons and the balance margin badge, wires
 * each tab layout's click to the controller, and exposes update methods for counters, the margin
 * badge and tab highlighting. Tab highlighting goes through TabImage so plain ImageViews and
 * counter icons are handled alike.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import android.view.View
import android.widget.ImageView
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel.MarginState
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController.Tab
import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R

class BottomBarViewHolder(view: View, private val viewController: BottomBarController) {

    private val homeIcon: ImageView = view.findViewById(R.id.nav_home_icon)
    private val balanceIcon: ImageView = view.findViewById(R.id.nav_balance_icon)
    private val searchIcon: ImageView = view.findViewById(R.id.nav_home_search_icon)
    private val tradesIcon: IconWithCounter = view.findViewById(R.id.nav_trades_icon)
    private val moreIcon: IconWithCounter = view.findViewById(R.id.nav_more_icon)

    private val marginAlertIcon: View = view.findViewById(R.id.nav_balance_item_counter)
    /**
     * Only these five tabs have icons; UNDEFINED has no entry, and passing it to updateTabs would
     * show every icon inactive.
     */
    private val tabIcons = mapOf<Tab, TabImage>(
        Tab.HOME to ImageViewTab(homeIcon),
        Tab.BALANCE to ImageViewTab(balanceIcon),
        Tab.HOME_SEARCH to ImageViewTab(searchIcon),
        Tab.TRADES to IconWithCounterTab(tradesIcon),
        Tab.MORE to IconWithCounterTab(moreIcon)
    )

    init {
        moreIcon.counterText = ""
        view.findViewById<View>(R.id.nav_balance_layout).setOnClickListener { viewController.openBalanceScreen() }
        view.findViewById<View>(R.id.nav_home_layout).setOnClickListener { viewController.openHomeScreen() }
        // The market layout opens search, matching the HOME_SEARCH icon.
        view.findViewById<View>(R.id.nav_market_layout).setOnClickListener { viewController.openSearchScreen() }
        view.findViewById<View>(R.id.nav_trades_layout).setOnClickListener { viewController.openTradesScreen() }
        view.findViewById<View>(R.id.nav_more_layout).setOnClickListener { viewController.openMoreScreen() }
    }

    fun updatePositionsCount(positions: Int) {
        // The positions count is shown unformatted, while alerts below go through a zero-decimal
        // formatter.
        tradesIcon.counterText = positions.toString()
    }

    fun updateAlertsCount(alerts: Int) {
        moreIcon.counterText = CommonFormatters.getGeneralDecimalFormatter(0).format(alerts)
    }

    fun updateMarginState(marginState: MarginState) {
        // The badge shows for any margin state other than NORMAL and NONE.
        marginAlertIcon.visibility =
            if (marginState != MarginState.NORMAL && marginState != MarginState.NONE) View.VISIBLE else View.GONE
    }

    fun updateTabs(tab: Tab) {
        // E.g. updateTabs(BALANCE) gives the balance icon its active drawable and the other four
        // their inactive ones.
        tabIcons.forEach { (currentTab, iconViewTab) ->
            iconViewTab.setIcon(if (currentTab == tab) currentTab.activeResourceId else currentTab.inactiveResourceId)
        }
    }
}
