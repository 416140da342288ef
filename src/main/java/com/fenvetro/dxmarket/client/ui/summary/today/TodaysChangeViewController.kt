/*
 * Shows today's price movement for an instrument: a slider fed with OHLC data, the percentage and
 * absolute change, the day's low and high, and a buyers versus sellers sentiment split.
 * onCreateView binds every view reference, so setData must not run before it. On resume the
 * controller subscribes to the model's data flow, converted to an Rx observable, and then calls
 * model.onStart; each emission goes through setData, which reveals the container and fills every
 * view. On pause it calls model.onClose.
 */
package com.fenvetro.dxmarket.client.ui.summary.today

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.generic.view.TwoColorsSentimentView
import com.fenvetro.dxmarket.client.ui.widgets.TodaysChangeSliderView
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.dxmarket.library.R

import java.math.BigDecimal
import java.text.NumberFormat

import kotlinx.coroutines.rx2.asObservable

internal class TodaysChangeViewController(
    context: ControllerHost,
    private val model: TodaysChangeModel
) : SimpleViewController(context) {

    /**
     * Views bound in onCreateView; reading any of them earlier throws because they are lateinit.
     */
    private lateinit var container: View
    private lateinit var todaysChangeSliderView: TodaysChangeSliderView
    private lateinit var todaysChangesPercent: TextView
    private lateinit var todaysChangeValue: TextView
    private lateinit var todaysChangesLow: TextView
    private lateinit var todaysChangesHigh: TextView

    private lateinit var sentimentSellers: TextView
    private lateinit var sentimentBuyers: TextView
    private lateinit var sentimentView: TwoColorsSentimentView
    private lateinit var sentimentViewGroup: View

    /**
     * Zero changes are drawn in the "data not available" text color, and a dash is shown when
     * there is no value.
     */
    private val percentChangePrinter = NumberIndicatorPrinter(
        context.activity,
        zeroColor = context.activity.getAttributeColor(R.attr.text_data_na_color)
    ).apply {
        setDefaultValue(context.getString(R.string.dash))
        setAffixSymbolPosition(1)
    }

    private val valuePrinter: NumberPrinterImpl =
        NumberPrinterImpl(CommonFormatters.getNumberFormatterWithSignNoCommas()).apply {
            setDefaultValue(context.getString(R.string.dash))
        }

    private val quotePrinter: NumberPrinterImpl =
        NumberPrinterImpl(CommonFormatters.getNumberFormatterWithoutSignNoCommas()).apply {
            setDefaultValue(context.getString(R.string.dash))
        }

    /**
     * Low and high are printed with exactly `precision` fraction digits, because the minimum and
     * the maximum are both set to it: 1.2 with precision 4 gives "1.2000". The shared quotePrinter
     * keeps whichever formatter the last call set.
     */
    private fun printQuoteData(value: Double, precision: Int): CharSequence {
        val formatter: NumberFormat = CommonFormatters.getNumberFormatterWithoutSignNoCommas()
        formatter.maximumFractionDigits = precision
        formatter.minimumFractionDigits = precision
        quotePrinter.setFormatter(formatter)
        return quotePrinter.print(value)
    }

    /**
     * The container is made visible only here, so it first appears when the first data arrives.
     */
    private fun setData(data: TodaysChangeData) {
        container.visibility = View.VISIBLE
        todaysChangeSliderView.ohlc = data.ohlc
        // The change is printed with 2 fraction digits and a "%" affix.
        todaysChangesPercent.text = percentChangePrinter.print(data.todaysChange, 2, "%")
        showTodaysChangeAbsoluteValue(data.value)
        todaysChangesLow.text = printQuoteData(data.low, data.precision)
        todaysChangesHigh.text = printQuoteData(data.high, data.precision)
        updateSentiment(data.buySentiment)
    }

    /**
     * A null value shows a dash and clears the arrow, so an arrow from earlier data does not stay
     * behind.
     */
    private fun showTodaysChangeAbsoluteValue(value: BigDecimal?) {
        if (value == null) {
            todaysChangeValue.text = context.getString(R.string.dash)
            todaysChangeValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            return
        }
        val doubleValue = value.toDouble()

        val formatter: NumberFormat = CommonFormatters.getNumberFormatterWithSignNoCommas()
        // Fraction digits follow the BigDecimal's scale, so 1.250 (scale 3) keeps all three digits
        // rather than being trimmed to 1.25.
        formatter.maximumFractionDigits = value.scale()
        formatter.minimumFractionDigits = value.scale()
        valuePrinter.setFormatter(formatter)
        todaysChangeValue.text = valuePrinter.print(doubleValue, value.scale(), "")

        // The arrow is chosen by sign; zero gives resource id 0, which Android treats as no
        // drawable.
        val drawable = when {
            doubleValue > 0 -> R.drawable.todays_change_up
            doubleValue < 0 -> R.drawable.todays_change_down
            else -> 0
        }
        todaysChangeValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
    }

    /**
     * buySentiment is the buyers' share, and sellers get the rest: 62 shows 62 for buyers and 38
     * for sellers. A null value hides the whole sentiment group.
     */
    private fun updateSentiment(buySentiment: Int?) {
        if (buySentiment != null) {
            sentimentBuyers.text = app.getString(R.string.margin_percent, buySentiment)
            sentimentSellers.text = app.getString(R.string.margin_percent, 100 - buySentiment)
            sentimentView.update(buySentiment)
            sentimentViewGroup.visibility = View.VISIBLE
        } else {
            sentimentViewGroup.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.todays_change_layout

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        container = view.findViewById(R.id.todays_change_container)
        todaysChangeSliderView = view.findViewById(R.id.todays_change_widget)
        todaysChangesPercent = view.findViewById(R.id.todays_changes_percent)
        todaysChangeValue = view.findViewById(R.id.todays_change_value)
        todaysChangesLow = view.findViewById(R.id.todays_changes_low)
        todaysChangesHigh = view.findViewById(R.id.todays_changes_high)
        sentimentSellers = view.findViewById(R.id.todays_change_sentiment_sellers)
        sentimentBuyers = view.findViewById(R.id.todays_change_sentiment_buyers)
        sentimentView = view.findViewById(R.id.todays_change_sentiment_widget)
        sentimentViewGroup = view.findViewById(R.id.todays_change_sentiment)
    }

    override fun onPause() {
        super.onPause()
        model.onClose()
    }

    /**
     * The subscription is added on every resume, before the model is started.
     */
    override fun onResume() {
        super.onResume()
        addSyncedRxSubscription(model.data.asObservable()) { data -> setData(data) }
        model.onStart()
    }
}
