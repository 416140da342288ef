/*
 * Builds the ordered list of page tabs for the advanced instrument details screen, entirely inside
 * init. When the debug summary-tabs flag resolves to false, only the overview tab is added.
 * Otherwise one tab is added per entry in availableTabs, in list order. Each PageTab holds a
 * factory function reference, a localized label and a string id. Each factory builds a new
 * controller from the matching part of the model and registers the host's event listener on its
 * performer. After the tabs are added, the model's saved tab position is passed through
 * updatePosition and written back.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.configuration.BaseTabConfiguration
import com.fenvetro.dxmarket.client.ui.generic.configuration.PageTab
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.summary.advanced.discovery.DiscoveryTabViewController
import com.fenvetro.dxmarket.client.ui.summary.advanced.news.InstrumentNewsViewController
import com.fenvetro.dxmarket.client.ui.summary.advanced.orders.InstrumentOrdersTabViewController
import com.fenvetro.dxmarket.client.ui.summary.advanced.positions.InstrumentPositionsTabViewController
import com.fenvetro.dxmarket.library.R

class AdvancedInstrumentTabConfiguration(
    private val host: ControllerHost,
    private val debugPreferences: DebugPreferences,
    private val model: AdvancedInstrumentDetailsModel,
    private val appDataProvider: AppDataProvider,
    private val dxTraceProvider: DxTraceProvider,
    private val availableTabs: List<InstrumentDetailsTabType>,
) : BaseTabConfiguration() {

    /**
     * A constant true for every configuration built here, including the overview-only case.
     */
    override val isSingleTabShouldBeHidden: Boolean = true

    init {
        if (isTabsDisabled()) {
            addOverviewTab()
        } else {
            addAllAvailableTabs()
        }
        // This runs only after every tab has been added. Its result overwrites
        // model.currentTabPosition, which the tabs view controller reads again on resume.
        model.currentTabPosition = updatePosition(model.currentTabPosition)
    }

    private fun addAllAvailableTabs() {
        // List order becomes tab order, and a repeated type adds a repeated tab. An empty list
        // adds no tabs at all. Any type without a branch throws IllegalArgumentException from
        // init, so the configuration cannot be constructed.
        availableTabs.forEach { type ->
            when (type) {
                InstrumentDetailsTabType.OVERVIEW -> addOverviewTab()
                InstrumentDetailsTabType.POSITIONS ->
                    addTab(
                        PageTab(
                            ::createPositionsController,
                            host.activity.getString(R.string.instrument_summary_positions_tab),
                            "positions"
                        )
                    )
                InstrumentDetailsTabType.ORDERS ->
                    addTab(
                        PageTab(
                            ::createOrdersController,
                            host.activity.getString(R.string.instrument_summary_orders_tab),
                            "orders"
                        )
                    )
                InstrumentDetailsTabType.DISCOVERY ->
                    addTab(
                        PageTab(
                            ::createDiscoveryController,
                            host.activity.getString(R.string.discovery_screen_title),
                            "discovery"
                        )
                    )
                InstrumentDetailsTabType.NEWS ->
                    addTab(
                        PageTab(
                            ::createNewsController,
                            host.activity.getString(R.string.trading_central_news),
                            "news"
                        )
                    )
                else -> throw IllegalArgumentException("Unknown tab: ${type.name()}")
            }
        }
    }

    /**
     * Shared by both init paths. In the overview-only case it is the sole tab, and otherwise it
     * lands wherever OVERVIEW appears in availableTabs.
     */
    private fun addOverviewTab() {
        addTab(
            PageTab(
                ::createOverviewController,
                host.activity.getString(R.string.instrument_summary_overview_tab),
                "overview"
            )
        )
    }

    /**
     * Tabs count as disabled exactly when resolveSummaryTabsFlag returns false.
     */
    private fun isTabsDisabled(): Boolean = !debugPreferences.resolveSummaryTabsFlag()

    /**
     * Each call builds a new controller around the model's positions sub-model and the shared app
     * data provider, instead of returning a cached instance.
     */
    private fun createPositionsController(): ViewController {
        return InstrumentPositionsTabViewController(
            host,
            model.instrumentPositionsTabModel,
            appDataProvider
        ).apply {
            // Registering host.eventListener on the performer routes this tab's events to the
            // host. Every factory in this class does the same.
            performer.addListener(host.eventListener)
        }
    }

    private fun createOrdersController(): ViewController {
        return InstrumentOrdersTabViewController(
            host,
            model.instrumentOrdersModel,
            dxTraceProvider,
        ).apply {
            performer.addListener(host.eventListener)
        }
    }

    private fun createDiscoveryController(): ViewController {
        return DiscoveryTabViewController(
            host,
            model.discoveryWebModel
        ).apply {
            performer.addListener(host.eventListener)
        }
    }

    /**
     * Unlike the other factories, the overview controller gets the whole details model, along with
     * both providers.
     */
    private fun createOverviewController(): ViewController {
        return OverviewViewController(host, model, appDataProvider, dxTraceProvider).apply {
            performer.addListener(host.eventListener)
        }
    }

    /**
     * Only the news sub-model is passed; this controller gets neither provider.
     */
    private fun createNewsController(): ViewController {
        return InstrumentNewsViewController(host, model.newsModel).apply {
            performer.addListener(host.eventListener)
        }
    }
}
