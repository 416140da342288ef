/*
 * Drives the fullscreen chart screen by inflating its layout, building one chart view holder and
 * two tool bars that share one ChartToolsModel, and switching between them by orientation.
 * Lifecycle callbacks tie things together: onStart lays out the top views, subscribes the chart
 * holder to chart state and shows the tooltip. onResume and onPause turn the orientation listener
 * on and off, and onStop undoes the onStart subscription. The orientation listener calls back into
 * updateTopViews whenever it changes the requested orientation.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipManager
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipView
import com.fenvetro.dxmarket.client.ui.chart.ChartViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.WindowUtils
import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.NoTitleToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.quote.details.ChartViewHolder
import com.fenvetro.dxmarket.client.ui.quote.details.IndicatorButton
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsConfiguration
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsModel
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.FullscreenChartToolsViewHolder
import com.fenvetro.dxmarket.client.util.isPortrait
import com.fenvetro.dxmarket.client.util.getWindowHeight
import com.fenvetro.dxmarket.library.R

class FullScreenChartViewController(
    fragment: StateFragment,
    val screenModel: FullScreenChartModel,
    private val chartToolsNavigation: ChartToolsNavigation
) : ChartViewController(fragment, screenModel, chartToolsNavigation, true) {
    /**
     * The toolbar view is inflated anew on each provideCustomView call, so its title shows the
     * instrument current at that moment.
     */
    private val portraitToolbarConfiguration = object : CustomViewToolbarConfiguration() {
        override fun provideCustomView(context: Context): View {
            val instrument = screenModel.chartDataModel.params.instrument
            return View.inflate(context, R.layout.fullscreen_chart_toolbar, null).apply {
                findViewById<TextView>(R.id.fullscreen_toolbar_title).text = instrument
            }
        }
    }

    private val landscapeToolbarConfiguration = NoTitleToolbarConfiguration()

    /**
     * Assigned in initViewHolders. It must run before any top-view update touches this holder.
     */
    private lateinit var fullscreenLandscapeToolsViewHolder: FullscreenChartToolsViewHolder
    private val tooltipManager = ChartTooltipManager(screenModel.userPreferences)

    /**
     * Built on first use in onResume, when the fragment's controller activity is available.
     */
    private val orientationListener by lazy {
        FullscreenOrientationListener(this, fragment.controllerActivity)
    }

    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        return inflater.inflate(R.layout.fullscreen_chart_layout, rootView, false)
    }

    /**
     * Both tool holders share the same model and popup container, so tool state stays the same
     * across a rotation. The symbol is hidden in the tools because the portrait toolbar already
     * shows it.
     */
    override fun initViewHolders() {
        val chartToolsModel = ChartToolsModel(
            ChartToolsConfiguration(isShowSymbol = false, isSettingsAvailable = screenModel.isSettingsAvailable),
            screenModel.chartDataModel,
            screenModel.studiesListModel,
            chartToolsNavigation
        )
        val popupContainer = view.findViewById<ViewGroup>(R.id.popup)
        val chartToolsContainer = view.findViewById<View>(R.id.fullscreen_portrait_chart_tools_layout)
        chartToolsViewHolder =
            FullscreenChartToolsViewHolder(context, chartToolsContainer, popupContainer, chartToolsModel, this)

        fullscreenLandscapeToolsViewHolder = FullscreenChartToolsViewHolder(
            context,
            view.findViewById(R.id.fullscreen_landscape_chart_tools_layout),
            popupContainer,
            chartToolsModel,
            this
        )

        // Indicator button clicks from the chart are sent to processIndicatorButtonClick.
        chartViewHolder = ChartViewHolder(
            context,
            view,
            this,
            screenModel.chartDataModel
        ) { button -> processIndicatorButtonClick(button!!) }
    }

    private fun setLandscapeTopViewsMode() {
        setToolbarConfiguration(landscapeToolbarConfiguration)
        chartToolsViewHolder.hide()
        fullscreenLandscapeToolsViewHolder.show()
    }

    private fun setPortraitTopViewsMode() {
        setToolbarConfiguration(portraitToolbarConfiguration)
        chartToolsViewHolder.show()
        fullscreenLandscapeToolsViewHolder.hide()
    }

    /**
     * The choice follows the requested orientation, not the physical one. Both holders are
     * refreshed even though only one is visible, so the hidden one is up to date when it is shown
     * again.
     */
    internal fun updateTopViews() {
        if (context.requestedOrientation.isPortrait()) {
            setPortraitTopViewsMode()
        } else {
            setLandscapeTopViewsMode()
        }
        WindowUtils.configureWindow(context, this)
        chartToolsViewHolder.updateToolViews()
        fullscreenLandscapeToolsViewHolder.updateToolViews()
    }

    override fun onResume() {
        super.onResume()
        orientationListener.enable()
    }

    /**
     * Disabling here means orientation changes are ignored while the screen is paused, and any
     * shown tooltip is dismissed.
     */
    override fun onPause() {
        super.onPause()
        orientationListener.disable()
        tooltipManager.dismiss()
    }

    /**
     * updateTopViews needs the view holders that initViewHolders built. The window height is read
     * now so the tooltip is placed for the current orientation.
     */
    override fun onStart() {
        super.onStart()
        updateTopViews()
        screenModel.chartDataModel.addChartStateListener(chartViewHolder)
        chartViewHolder.setFullscreen(true)
        val height = context.getWindowHeight()
        tooltipManager.showIfNeeded(
            ChartTooltipView(view, view.findViewById<ConstraintLayout>(R.id.fullscreen_chart_layout), height)
        )
    }

    /**
     * Removes the listener added in onStart, so the chart holder gets no state callbacks while the
     * screen is stopped.
     */
    override fun onStop() {
        super.onStop()
        screenModel.chartDataModel.removeChartStateListener(chartViewHolder)
        chartViewHolder.setFullscreen(false)
        tooltipManager.reset()
    }

    /**
     * Maps the button's action to the model call with the indicator index, for example EDIT on
     * index 2 calls editIndicator(2).
     */
    private fun processIndicatorButtonClick(indicatorButton: IndicatorButton) {
        when (indicatorButton.action) {
            IndicatorButton.Action.DELETE -> screenModel.deleteIndicator(indicatorButton.index)
            IndicatorButton.Action.EDIT -> screenModel.editIndicator(indicatorButton.index)
        }
    }
}
