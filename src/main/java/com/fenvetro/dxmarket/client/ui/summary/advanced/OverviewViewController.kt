/*
 * Builds the overview tab of the advanced instrument screen as a composite of child controllers,
 * each bound to one layout slot and fed a sub-model taken from the shared
 * AdvancedInstrumentDetailsModel. The children are registered once, during construction, so the
 * model's flags at that moment fix the set of children. Chart tool actions raised by the chart
 * child are routed back through the model's order-editor model, using the OrderEditorDataHolder
 * found via getDataHolder. The lifecycle hooks add a screen-open log event on resume and wire the
 * instrument-details view on start.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import android.view.View

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation
import com.fenvetro.dxmarket.client.ui.summary.advanced.alerts.InstrumentAlertsViewController
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartViewController
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersViewController
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsViewController
import com.fenvetro.dxmarket.client.ui.summary.details.status.InstrumentStatusViewController
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalViewController
import com.fenvetro.dxmarket.client.ui.summary.today.TodaysChangeViewController
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.library.R

class OverviewViewController(
  context: ControllerHost,
  private val model: AdvancedInstrumentDetailsModel,
  private val appDataProvider: AppDataProvider,
  private val dxTraceProvider: DxTraceProvider
) : CompositeViewController(context) {

  /**
   * Runs during construction, after the constructor properties are assigned, so model,
   * appDataProvider and dxTraceProvider are already usable here.
   */
  init {
    initViewControllers()
  }

  override val layoutId: Int get() = R.layout.advanced_instrument_summary_overview

  /**
   * Adapts the chart child's tool requests into calls on the order-editor model; each call reads
   * the current chart model from this controller's model.
   */
  private fun createChartToolsNavigation(): ChartToolsNavigation {
    return object : ChartToolsNavigation {
      override fun openFullscreenChart() {
        // Requires an OrderEditorDataHolder to be reachable through getDataHolder; if it returns
        // null, the !! throws before any navigation happens.
        val dataHolder = getDataHolder(OrderEditorDataHolder::class.java)!!
        model.instrumentSummaryOrderEditorModel.openFullScreenChart(dataHolder, model.chartModel, 1)
      }

      override fun closeFullscreenChart() {
        // nothing to do here
      }

      override fun openChartSettings(chartDataModel: ChartDataModel) {
        model.chartModel
        model.instrumentSummaryOrderEditorModel.openChartSettings(chartDataModel)
      }

      override fun openIndicatorsSettings() {
        val dataHolder = getDataHolder(OrderEditorDataHolder::class.java)!!
        model.instrumentSummaryOrderEditorModel.openIndicatorsSettings(
          dataHolder,
          model.chartModel
        )
      }
    }
  }

  private fun initViewControllers() {
    addViewController(
      R.id.instrument_summary_market_status_layout,
      InstrumentStatusViewController(host, model.statusModel)
    )
    addViewController(
      R.id.instrument_summary_chart_vc_layout,
      InstrumentSummaryChartViewController(host, model.chartModel, createChartToolsNavigation())
    )

    // The positions and orders slots get controllers only when this flag is true at construction;
    // otherwise those layouts stay without a child.
    if (model.showPositionsAndOrdersWidget) {
      addViewController(
        R.id.instrument_positions_layout,
        InstrumentPositionsViewController(
          host,
          model.instrumentPositionsModel,
          appDataProvider
        )
      )
      addViewController(
        R.id.instrument_orders_layout,
        InstrumentOrdersViewController(host, model.instrumentOrdersModel, dxTraceProvider)
      )
    }

    addViewController(
      R.id.instrument_summary_statistics,
      AdvancedInstrumentStatisticsViewController(host, model.advancedInstrumentStatisticsModel)
    )
    addViewController(
      R.id.isntrument_summary_signal,
      InstrumentSummarySignalViewController(host, model.instrumentSummarySignalModel)
    )
    addViewController(
      R.id.instrument_todays_change_layout,
      TodaysChangeViewController(host, model.todaysChangeModel)
    )
    addViewController(
      R.id.instrument_summary_alerts,
      InstrumentAlertsViewController(host, model.alertsModel)
    )
  }

  /**
   * Fires on every resume, so coming back to this tab logs another screen-open event.
   */
  override fun onResume() {
    super.onResume()
    AvaLog.fire(ScreenOpenAvaLog("advanced_overview_tab"))
  }

  override fun onStart() {
    super.onStart()
    // setOnClickListener replaces any earlier listener, so repeated starts leave exactly one
    // listener on the details view.
    view.findViewById<View>(R.id.instrument_details)
      .setOnClickListener {
        model.openInstrumentDetails()
      }

  }
}
