/*
 * Shows Trading Central news as swipeable pages, one per TradingCentralNewsModel.Tab value in
 * declaration order, each hosting a TradingCentralNewsTabViewController built from that tab's
 * model. The pager and tab strip are built once in onCreateView. Each onResume attaches the tab
 * mediator, fills the adapter and restores the stored position, and onPause detaches the mediator
 * again. Lifecycle events reach only the page holder at the pager's current item, and
 * currentPosition is written by tab selections and read back on resume.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.LifecycleGenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.ViewControllerPagerAdapter
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab.TradingCentralNewsTabViewController
import com.fenvetro.dxmarket.client.util.SimpleTabSelectedListener
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.reduceDragSensitivity
import com.fenvetro.dxmarket.library.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TradingCentralNewsViewController(
    context: ControllerHost,
    private val tradingCentralNewsModel: TradingCentralNewsModel,
    showBottomBar: Boolean
) : SimpleViewController(context) {

    private lateinit var viewPagerAdapter: ViewControllerPagerAdapter<TradingCentralNewsModel.Tab,
        LifecycleGenericRecyclerViewHolder<TradingCentralNewsModel.Tab>>
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var viewPager: ViewPager2
    private lateinit var tabs: TabLayout
    /**
     * Index into Tab.values() of the last selected tab; it starts at 0 and changes only through
     * updatePositionWithoutNotifying.
     */
    private var currentPosition: Int = 0

    /**
     * Guards reduceDragSensitivity so it runs at most once per controller instance, even if
     * initViewPager runs again.
     */
    private var isViewPagerSensitivityReduced = false

    init {
        setToolbarConfiguration(DefaultConfiguration(context.getString(R.string.trading_central_news_list_title)))
        setBottomBarConfiguration(DefaultBottomBarConfiguration(showBottomBar))
    }

    private fun initViewPager() {
        tabs = view.findViewById(R.id.trading_central_news_tabs)
        viewPagerAdapter = ViewControllerPagerAdapter<TradingCentralNewsModel.Tab,
            LifecycleGenericRecyclerViewHolder<TradingCentralNewsModel.Tab>>({ parent: ViewGroup ->
            val group = GenericRecyclerViewHolder.generateView(R.layout.view_pager_tab_layout, parent) as ViewGroup
            // The lambda maps the bound tab to its page controller, using the tab-specific model
            // taken from tradingCentralNewsModel.
            LifecycleGenericRecyclerViewHolder<TradingCentralNewsModel.Tab>(group) { tab ->
                TradingCentralNewsTabViewController(host, tradingCentralNewsModel.getTabModel(tab))
            }
        })
        viewPager = view.findViewById<ViewPager2>(R.id.trading_central_news_view_pager).apply {
            offscreenPageLimit = 2

            if (!isViewPagerSensitivityReduced) {
                reduceDragSensitivity()
                isViewPagerSensitivityReduced = true
            }
            // This runs before the adapter is set, so it acts only if a holder is already bound at
            // the current item; otherwise the helper returns without calling start.
            withCurrentTabViewHolder { it.start(it.view as ViewGroup) }
        }
        // Labels tab i with Tab.values()[i].title, which matches the adapter's list because
        // setItem fills it in the same enum order.
        tabLayoutMediator = TabLayoutMediator(tabs, viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.setText(TradingCentralNewsModel.Tab.values()[position].title)
        }
        viewPager.adapter = viewPagerAdapter
    }

    private fun setItem(pos: Int) {
        // setItem runs on every resume, so clearing first keeps a single onTabSelected listener
        // instead of adding one more each time; attach then re-adds the mediator's own listener.
        tabs.clearOnTabSelectedListeners()
        tabLayoutMediator.attach()
        viewPagerAdapter.setData(TradingCentralNewsModel.Tab.values().toList())
        updatePositionWithoutNotifying(pos)
        tabs.addOnTabSelectedListener(SimpleTabSelectedListener(::onTabSelected))
    }

    private fun onTabSelected(tab: TabLayout.Tab) = updatePositionWithoutNotifying(tab.position)

    override fun getLayoutId(): Int = R.layout.trading_central_news_layout

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        initViewPager()
        view.findViewById<View>(R.id.trading_central_news_disclaimer_button).setOnClickListener(::openDisclaimer)
    }

    private fun openDisclaimer(view: View) {
        tradingCentralNewsModel.openDisclaimer()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewPager.withCurrentTabViewHolder { it.destroy() }
        viewPagerAdapter.destroyAll()
    }

    override fun onPause() {
        super.onPause()

        // Detaching here pairs with attach in setItem, because TabLayoutMediator throws if it is
        // attached twice.
        tabLayoutMediator.detach()
        viewPager.withCurrentTabViewHolder { it.pause() }
    }

    override fun onResume() {
        super.onResume()

        setItem(currentPosition)
        viewPager.withCurrentTabViewHolder { it.resume() }
    }

    override fun onStop() {
        super.onStop()

        viewPager.withCurrentTabViewHolder { it.stop() }
    }

    private fun updatePositionWithoutNotifying(newPos: Int) {
        // newPos must lie within Tab.values(), or this lookup throws; the logged value is the enum
        // name in lower case.
        val tab = TradingCentralNewsModel.Tab.values()[newPos]
        LandabexLogger.log(NewsTabSelectedLog(tab.name.lowercase()))
        currentPosition = newPos
    }
}
