/*
 * Gives every ChartParamsListener callback an empty default, so an implementer overrides only the
 * events it needs, as the anonymous listener in BaseChartDataModel does with dataStateChanged
 * alone.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsListener

interface EmptyChartParamsListener : ChartParamsListener {
    override fun dataStateChanged() = Unit

    override fun indicatorsChanged() = Unit

    override fun showIndicatorsChanged() = Unit

    override fun candleTypeChanged() = Unit

    override fun compactModeChanged() = Unit

    override fun fullscreenChanged() = Unit

    override fun showTipsChanged() = Unit

    override fun showLegendChanged() = Unit

    override fun zoomToFitChanged() = Unit

    override fun chartConfigurationChanged() = Unit

    override fun beforeRequestChange() = Unit

    override fun profileChanged() = Unit
}
