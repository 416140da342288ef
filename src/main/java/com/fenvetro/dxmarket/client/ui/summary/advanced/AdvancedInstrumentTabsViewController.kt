/*
 * Hosts the advanced instrument tabs in a TabLayout and ViewPager built from
 * AdvancedInstrumentTabConfiguration, and gates screen-rotation handling on the visible page.
 * Rotation is enabled only while page 0 is selected and the controller is resumed. Enabling
 * installs a fullscreen-chart opener that uses the order editor data holder and the model's chart
 * model. Disabling turns the listener off and clears both its opener and its host. Each selected
 * page is mirrored into model.currentTabPosition, so onResume can reselect that tab and apply the
 * matching rotation state.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.tabs.TabViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.tabs.TabViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorOrientationListener
import com.fenvetro.dxmarket.library.R
import com.google.android.material.tabs.TabLayout

class AdvancedInstrumentTabsViewController(
    context: ControllerHost,
    debugPreferences: DebugPreferences,
    private val model: AdvancedInstrumentDetailsModel,
    appDataProvider: AppDataProvider,
    dxTraceProvider: DxTraceProvider,
    availableTabs: List<InstrumentDetailsTabType>
) : TabViewController(
    context,
    AdvancedInstrumentTabConfiguration(
        host = context,
        debugPreferences = debugPreferences,
        model = model,
        appDataProvider = appDataProvider,
        dxTraceProvider = dxTraceProvider,
        availableTabs = availableTabs
    )
) {

    /**
     * A single listener per controller, toggled by enableRotation and disableRotation instead of
     * being recreated.
     */
    private val rotateScreenListener: OrderEditorOrientationListener =
        OrderEditorOrientationListener(context.activity)

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    /**
     * The listener is turned off first and then loses its opener and host, so it holds no
     * reference back to this controller.
     */
    private fun disableRotation() {
        rotateScreenListener.disable()
        rotateScreenListener.setFullscreenChartOpener(null)
        rotateScreenListener.setHost(null)
    }

    private fun enableRotation(enable: Boolean) {
        if (enable) {
            enableRotation()
        } else {
            disableRotation()
        }
    }

    @SuppressLint("InflateParams")
    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        val root = inflater.inflate(R.layout.advanced_summary_screen_tabs_layout, rootView, false)
        tabViewHolder = TabViewHolder(context, root, this, tabConfiguration)
        tabViewHolder.accept(tabConfiguration)
        return root
    }

    /**
     * The nullable result from the holder is passed through unchanged.
     */
    fun findTabPosition(tabId: String): Int? {
        return tabViewHolder.findTabPosition(tabId)
    }

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        tabLayout = view.findViewById(R.id.pager_tabs)
        viewPager = view.findViewById(R.id.pager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // nothing
            }

            override fun onPageSelected(position: Int) {
                // Rotation is only enabled on the first tab.
                enableRotation(position == 0)
                // Storing the position lets onResume restore it, and lets the configuration
                // validate it on the next construction.
                model.currentTabPosition = position
            }
            override fun onPageScrollStateChanged(state: Int) {
                // nothing
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Called after super.onPause, so rotation handling is off whenever the controller is
        // paused, whichever tab is shown.
        disableRotation()
    }

    override fun onResume() {
        super.onResume()
        enableRotation(model.currentTabPosition == 0)
        // Rotation is set for the saved tab before that tab is restored.
        updateTabPosition(model.currentTabPosition)
    }

    /**
     * Both the tab strip and the pager are set. The pager jumps without animation. When the page
     * actually changes, the listener registered in onCreateView applies the rotation rule again.
     */
    fun updateTabPosition(position: Int) {
        tabViewHolder.selectTab(position)
        viewPager.setCurrentItem(position, false)
    }

    private fun enableRotation() {
        rotateScreenListener.apply {
            // The opener expects getDataHolder to find an OrderEditorDataHolder and expects
            // requestId to be non-null; the !! operators throw otherwise.
            setFullscreenChartOpener { _, requestId ->
                val dataHolder = getDataHolder(OrderEditorDataHolder::class.java)
                model.instrumentSummaryOrderEditorModel.openFullScreenChart(
                    dataHolder!!, model.chartModel, requestId!!
                )
            }
            // The host is set before enable() is called, so the listener already has its host and
            // opener once it is active.
            setHost(this@AdvancedInstrumentTabsViewController)
            enable()
        }
    }
}
