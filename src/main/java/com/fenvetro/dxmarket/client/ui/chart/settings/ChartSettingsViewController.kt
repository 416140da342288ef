/*
 * Runs a chart settings screen with four switches. The studies and legend switches write straight
 * into the chart data model's chart params, while the orders and positions switches go through the
 * portfolio settings model. Views are bound in onCreateView. On each resume, stored settings are
 * loaded and applied to the study and legend switches through checkWithoutNotifying along with
 * their listeners, and Rx subscriptions drive the orders and positions switches. Chart settings
 * are saved on pause.
 */
package com.fenvetro.dxmarket.client.ui.chart.settings

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.util.checkWithoutNotifying
import com.fenvetro.dxmarket.library.R

class ChartSettingsViewController(
        context: ControllerHost,
        private val chartDataModel: ChartDataModel,
        private val portfolioSettingsModel: PortfolioSettingsModel
) :
        SimpleViewController(context) {

    /**
     * Bound once in initViews from the inflated layout; being lateinit, any access before
     * onCreateView throws.
     */
    private lateinit var studies: SwitchCompat
    private lateinit var legendContent: View
    private lateinit var legend: SwitchCompat
    private lateinit var orders: SwitchCompat
    private lateinit var positions: SwitchCompat

    init {
        toolbarConfiguration = DefaultConfiguration(this.context.getString(R.string.chart_settings_title))
    }

    /**
     * The getter builds a new listener object each time it is read, and onResume reads it once per
     * resume.
     */
    private val studiesCheckChangedListener: CompoundButton.OnCheckedChangeListener
        get() = CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            chartDataModel.params.chartParams.isShowIndicators = isChecked
            legendContent.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Turning studies on also turns legend on, which runs legend's listener if one is
            // attached and so sets isShowLegend. Turning studies off leaves legend unchanged and
            // only hides its content.
            if (isChecked) {
                legend.isChecked = true
            }
        }

    private val legendCheckChangedListener: CompoundButton.OnCheckedChangeListener
        get() = CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            chartDataModel.params.chartParams.isShowLegend = isChecked
        }

    override fun getLayoutId() = R.layout.chart_settings_layout

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        initViews(view)
    }

    private fun initViews(view: View) {
        studies = view.findViewById(R.id.chart_setting_switch_studies)
        legendContent = view.findViewById(R.id.chart_settings_legend_content)
        legend = view.findViewById(R.id.chart_setting_switch_legend)
        orders = view.findViewById<SwitchCompat>(R.id.chart_settings_orders_switch).apply {
            // Android fires this on user taps and also when the subscription in onResume sets a
            // different value, so that value is also passed to switchOrdersPortfolio.
            setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                onOrdersCheckedChanged(buttonView, isChecked)
            }
        }
        positions = view.findViewById<SwitchCompat>(R.id.chart_settings_positions_switch).apply {
            setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                onPositionsCheckedChanged(
                        buttonView,
                        isChecked
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Persists whatever the studies and legend listeners wrote into chartParams while the
        // screen was visible.
        chartDataModel.saveChartSettings()
    }

    override fun onResume() {
        super.onResume()
        // Loaded before chartParams is read, so the switches show the stored settings.
        chartDataModel.loadChartSettings()
        val chartParams: ChartParams = chartDataModel.params.chartParams
        studies.checkWithoutNotifying(
                chartParams.isShowIndicators,
                studiesCheckChangedListener
        )
        legend.checkWithoutNotifying(
                chartParams.isShowLegend,
                legendCheckChangedListener
        )
        // Taken from the switch state itself rather than relying on the studies listener having
        // run.
        legendContent.visibility = if (studies.isChecked) View.VISIBLE else View.GONE
        // Each emission overwrites the matching switch, and a new subscription is added on every
        // resume.
        addRxSubscription(portfolioSettingsModel.data.ordersEnabled()) { value: Boolean ->
            orders.isChecked = value
        }
        addRxSubscription(portfolioSettingsModel.data.positionsEnabled()) { value: Boolean ->
            positions.isChecked = value
        }
    }

    private fun onOrdersCheckedChanged(buttonView: CompoundButton, check: Boolean) {
        portfolioSettingsModel.switchOrdersPortfolio(check)
    }

    private fun onPositionsCheckedChanged(buttonView: CompoundButton, check: Boolean) {
        portfolioSettingsModel.switchPositionsPortfolio(check)
    }
}
