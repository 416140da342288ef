/*
 * Runs the summary chart screen on top of ChartViewController, passing false as its last
 * constructor flag. It ties a chart tooltip to the controller lifecycle: the tooltip may be shown
 * on resume, is dismissed on pause and has its manager reset on stop. On destroy it clears the
 * screen model, which releases the quoted instrument.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.chart

import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipManager
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipView
import com.fenvetro.dxmarket.client.ui.chart.ChartViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation
import com.fenvetro.dxmarket.client.util.getWindowHeight
import com.fenvetro.dxmarket.library.R

class InstrumentSummaryChartViewController(
        context: ControllerHost,
        private val screenModel: InstrumentSummaryChartModel,
        chartToolsNavigation: ChartToolsNavigation
) : ChartViewController(
        context,
        screenModel,
        chartToolsNavigation,
        false
) {

    private val tooltipManager = ChartTooltipManager(screenModel.userPreferences)

    /**
     * The super call runs first, and then the model is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        screenModel.clear()
    }

    /**
     * Pause only hides the tooltip. Resetting the manager is left to onStop.
     */
    override fun onPause() {
        super.onPause()
        tooltipManager.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // A new tooltip view is built on every resume. It is anchored to the chart_layout child of
        // the root view and given the window height.
        tooltipManager.showIfNeeded(
                ChartTooltipView(
                        view,
                        view.findViewById<ConstraintLayout>(R.id.chart_layout),
                        context.getWindowHeight()
                )
        )
    }

    override fun onStop() {
        super.onStop()
        tooltipManager.reset()
    }
}
