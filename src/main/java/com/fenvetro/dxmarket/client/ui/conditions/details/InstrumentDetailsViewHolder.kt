/*
 * Fills a trading-conditions details screen from one TradingConditions record. accept looks up
 * each row view under root by id and writes a string-resource label and a value into the row's key
 * and value TextViews through one of two setCondition overloads, picked by the value's type.
 * Trading hours take a nested path: the device time-zone name is written first, then each of seven
 * weekday rows shows its sessions sorted by start time, one per line, or an en dash when there are
 * none. Empty string values also show as an en dash.
 */
package com.fenvetro.dxmarket.client.ui.conditions.details

import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.client.model.conditions.data.BusinessWeekDay
import com.fenvetro.dxmarket.client.model.conditions.data.TradingConditions
import com.fenvetro.dxmarket.client.model.conditions.data.TradingHours
import com.fenvetro.dxmarket.client.model.conditions.data.TradingSession
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

import java.util.Date
import java.util.TimeZone

/**
 * root is kept as a field because accept and the trading-hours binder look up their rows from it
 * on every bind.
 */
class InstrumentDetailsViewHolder(context: ControllerActivity<*>, private val root: View, listener: UIEventListener) :
    GenericViewHolder<TradingConditions>(context, root, listener) {

    private fun setCondition(view: View, @StringRes name: Int, value: String) {
        view.findViewById<TextView>(R.id.instrument_details_key).setText(name)
        // ifEmpty replaces only an empty value, so an empty instrumentDescription shows "–" while
        // a blank " " is written unchanged.
        view.findViewById<TextView>(R.id.instrument_details_value).text = value.ifEmpty { "\u2013" }
    }

    private fun setCondition(view: View, @StringRes name: Int, value: Long) {
        view.findViewById<TextView>(R.id.instrument_details_key).setText(name)
        // Wrapped in left-to-right embedding marks so numbers display correctly in RTL layouts
        view.findViewById<TextView>(R.id.instrument_details_value).text = "\u202a" + LongDecimal.toString(value) + "\u202c"
    }

    /**
     * An empty sessions collection gives the dash directly; the ifEmpty fallback in the String
     * overload would also produce it, since joining no sessions yields "".
     */
    private fun setTradingHours(view: View, @StringRes weekDay: Int, data: BusinessWeekDay) {
        val sessions = data.sessions
        setCondition(view, weekDay, if (sessions.isNotEmpty()) buildHoursString(data) else "\u2013")
    }

    /**
     * Copies the sessions to a list and casts each element to TradingSession, which throws
     * ClassCastException for any other element type. It sorts ascending by startTime and joins
     * "start-end" pairs with newlines, so sessions with startTime 2 and 1 print the startTime 1
     * pair on the first line.
     */
    private fun buildHoursString(data: BusinessWeekDay): String =
        data.sessions.toList().map { it as TradingSession }.sortedBy { it.startTime }
            .joinToString("\n") { "${it.startTimeString}-${it.endTimeString}" }

    /**
     * Rows are filled in a fixed order, with trading hours between spread and units. Every id must
     * exist under root, because a missing view yields null for a non-null View parameter and the
     * bind fails at that row.
     */
    override fun accept(data: TradingConditions) {
        setCondition(root.findViewById(R.id.trading_conditions_symbol), R.string.instrument_details_symbol, data.symbol)
        setCondition(
            root.findViewById(R.id.trading_conditions_description),
            R.string.instrument_details_description,
            data.instrumentDescription
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_currency),
            R.string.instrument_details_currency,
            data.currency
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_exchange),
            R.string.instrument_details_trading_exchange,
            data.exchange
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_leverage),
            R.string.instrument_details_leverage,
            data.leverage
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_margin),
            R.string.instrument_details_margin,
            data.marginRate
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_min_trade_size),
            R.string.instrument_details_min_trade_size,
            data.minTradeSize
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_max_trade_size),
            R.string.instrument_details_max_trade_size,
            data.maxTradeSize
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_interest_buy),
            R.string.instrument_details_interest_buy,
            data.swapRateLong
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_interest_sell),
            R.string.instrument_details_interest_sell,
            data.swapRateShort
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_overnight_type),
            R.string.instrument_details_trading_overnight_type,
            data.swapRateType
        )
        setCondition(
            root.findViewById(R.id.trading_conditions_spread),
            R.string.instrument_details_spread,
            data.spread
        )
        // This is the TradingHours overload, which binds the whole weekly block, not the per-day
        // overload.
        setTradingHours(data.tradingHours)
        setCondition(
            root.findViewById(R.id.trading_conditions_units),
            R.string.instrument_details_trading_units,
            data.units
        )
    }

    /**
     * Only the zone label comes from the device; session times are shown exactly as the model's
     * startTimeString and endTimeString give them, with no conversion here.
     */
    private fun setTradingHours(tradingHours: TradingHours) {
        val tradingHoursView = root.findViewById<View>(R.id.trading_conditions_trading_hours)
        // Daylight time is checked once, for the moment of binding, so the short zone name, a
        // standard or summer variant, stays as computed until accept runs again.
        val inDaylightTime = TimeZone.getDefault().inDaylightTime(Date())
        tradingHoursView.findViewById<TextView>(R.id.trading_hours_time_zone)
            .text = TimeZone.getDefault().getDisplayName(inDaylightTime, TimeZone.SHORT)
        // Days are bound Sunday through Saturday, and each row depends only on its own
        // BusinessWeekDay, so one empty day does not affect the others.
        setTradingHours(
            tradingHoursView.findViewById(R.id.trading_hours_sunday),
            R.string.trading_conditions_sunday,
            tradingHours.sunday
        )
        setTradingHours(
            tradingHoursView.findViewById(R.id.trading_hours_monday),
            R.string.trading_conditions_monday,
            tradingHours.monday
        )
        setTradingHours(
            tradingHoursView.findViewById(R.id.trading_hours_tuesday),
            R.string.trading_conditions_tuesday,
            tradingHours.tuesday
        )
        setTradingHours(
            tradingHoursView.findViewById(R.id.trading_hours_wednesday),
            R.string.trading_conditions_wednesday,
            tradingHours.wednesday
        )
        setTradingHours(
            tradingHoursView.findViewById(R.id.trading_hours_thursday),
            R.string.trading_conditions_thursday,
            tradingHours.thursday
        )
        setTradingHours(
            tradingHoursView.findViewById(R.id.trading_hours_friday),
            R.string.trading_conditions_friday,
            tradingHours.friday
        )
        setTradingHours(
            tradingHoursView.findViewById(R.id.trading_hours_saturday),
            R.string.trading_conditions_saturday,
            tradingHours.saturday
        )
    }

}
