/*
 * Fills a read-only position details card from EditOrderScreenData. accept pulls the position and
 * the account's currency sign, then writes a title and a value into each of ten row views through
 * setTitleValue. Row views are looked up once at construction. Two printers split the formatting:
 * numberPrinter for prices and rates, and currencyPrinter for swaps and commission, which carry
 * their own precision and the currency sign. The type row also gets a text colour chosen from the
 * sign of the position size.
 */
package com.fenvetro.dxmarket.client.ui.position.details

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder
import com.fenvetro.dxmarket.client.util.EditOrderScreenData
import com.fenvetro.dxmarket.client.util.formatTime
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.client.util.getSideColor
import com.fenvetro.dxmarket.client.util.getSideString
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

/**
 * currency is passed only to SizeFormatter when formatting the lot and amount rows; events go to
 * UIEventListener.EMPTY.
 */
class PositionDetailsViewHolder(context: ControllerActivity<*>, view: View, private val currency: String) :
    GenericViewHolder<EditOrderScreenData>(context, view, UIEventListener.EMPTY) {

    /**
     * The type row is kept alongside its value TextView because updatePositionType recolours that
     * text after setting it.
     */
    private val positionType: View = view.findViewById(R.id.position_type)
    private val positionTypeValue = positionType.findViewById<TextView>(R.id.type_value)
    private var positionAmountLot: View = view.findViewById(R.id.position_amount_lot)
    private var positionAmount: View = view.findViewById(R.id.position_amount)
    private var positionPrice: View = view.findViewById(R.id.position_price)
    private var positionDate: View = view.findViewById(R.id.position_date)
    private var positionTakeProfit: View = view.findViewById(R.id.position_take_profit)
    private var positionStopLoss: View = view.findViewById(R.id.position_stop_loss)
    private var positionSwap: View = view.findViewById(R.id.position_swap)
    private var positionCommission: View = view.findViewById(R.id.position_commission)
    private var positionCurrentRate: View = view.findViewById(R.id.position_current_rate)

    /**
     * Prints prices and the current rate with the default long formatter; the dash string is given
     * to the printer as its placeholder text.
     */
    private val numberPrinter: NumberPrinter =
        NumberPrinterImpl(
            CommonFormatters.getDefaultLongFormatter(),
            context.getString(R.string.dash)
        )

    /**
     * Used with an explicit precision and currency sign taken from each LongDecimal amount, for
     * example swaps and commission.
     */
    private val currencyPrinter: NumberPrinter =
        NumberPrinterImpl(
            CommonFormatters.getNumberFormatterWithoutSign(), context.getString(R.string.dash)
        )

    private fun getName(stringId: Int): String = context.getString(stringId)

    /**
     * getSideColor receives position.size plus the theme's positive and negative text colours and
     * picks between them.
     */
    private fun getPositionSideColor(position: Position): Int =
        getSideColor(
            context,
            position.size,
            context.getColorRes(R.attr.text_positive_color),
            context.getColorRes(R.attr.text_negative_color)
        )

    /**
     * Serves both the take-profit and stop-loss rows despite the parameter name. With no attached
     * order the value is Double.NaN, and the printer decides how that is shown.
     */
    private fun setAttachedOrderValue(
        positionTakeProfit: View, nameResourceId: Int, numberPrinter: NumberPrinter,
        attachedOrder: Order?
    ) {
        val orderValue = if (attachedOrder != null) {
            LongDecimal.toDouble(attachedOrder.price)
        } else {
            Double.NaN
        }
        setTitleValue(positionTakeProfit, getName(nameResourceId), numberPrinter.print(orderValue))
    }

    /**
     * Each row view must contain type_title and type_value children; both are found by id on every
     * call.
     */
    private fun setTitleValue(view: View, title: String, value: CharSequence) {
        view.findViewById<TextView>(R.id.type_title).text = title
        view.findViewById<TextView>(R.id.type_value).text = value
    }

    /**
     * The title is formatted with the instrument's unit name, while the value uses formatQuantity,
     * unlike formatSize in the lot row.
     */
    private fun updateAmount(position: Position) {
        setTitleValue(
            positionAmount,
            getName(R.string.amount_currency, position.instrument.unitName),
            SizeFormatter.formatQuantity(position.size, currency, position.instrument.toInstrumentTO())
        )
    }

    private fun updateAmountLot(position: Position) {
        setTitleValue(
            positionAmountLot,
            getName(R.string.position_details_lots_title),
            SizeFormatter.formatSize(position.size, currency, position.instrument.toInstrumentTO())
        )
    }

    private fun updateCommissions(position: Position, currencySign: String) {
        val commission = positionCommission
        setTitleValue(
            commission,
            getName(
                R.string.commission
            ),
            currencyPrinter.print(
                LongDecimal.toDouble(position.commissions),
                LongDecimal.getPrecision(position.commissions),
                currencySign
            )
        )
    }

    /**
     * The absolute value of the current price is printed, so a negative stored price shows without
     * a sign.
     */
    private fun updateCurrentRate(position: Position) {
        val currentRate = positionCurrentRate
        setTitleValue(
            currentRate,
            getName(R.string.current_rate_title),
            numberPrinter.print(LongDecimal.toDouble(LongDecimal.abs(position.currentPrice)))
        )
    }

    /**
     * formatTime gets the same colour attribute for both of its colour arguments, and its result
     * is converted to a String before display.
     */
    private fun updatePositionDate(position: Position) {
        setTitleValue(
            positionDate,
            getName(R.string.date),
            formatTime(
                context,
                position.changeTime,
                CommonFormatters.SIMPLE_DATE_FORMAT,
                R.attr.text_main_color,
                R.attr.text_main_color
            ).toString()
        )
    }

    /**
     * Text comes from getSideString on the size, and the colour comes from getPositionSideColor,
     * so both follow the same size value.
     */
    private fun updatePositionType(position: Position) {
        setTitleValue(
            positionType,
            getName(R.string.position_type),
            getSideString(context, position.size)
        )
        positionTypeValue.setTextColor(getPositionSideColor(position))
    }

    private fun updatePrice(position: Position) {
        setTitleValue(
            positionPrice,
            getName(R.string.price),
            numberPrinter.print(LongDecimal.toDouble(position.price))
        )
    }

    private fun updateStopLoss(position: Position) {
        setAttachedOrderValue(
            positionStopLoss, R.string.stop_loss, numberPrinter, position.stopLoss
        )
    }

    private fun updateSwaps(position: Position, currencySign: String) {
        val swaps = positionSwap
        setTitleValue(
            swaps,
            getName(
                R.string.swap
            ),
            currencyPrinter.print(
                LongDecimal.toDouble(position.swaps),
                LongDecimal.getPrecision(position.swaps),
                currencySign
            )
        )
    }

    private fun updateTakeProfit(position: Position) {
        setAttachedOrderValue(
            positionTakeProfit, R.string.take_profit, numberPrinter, position.takeProfit
        )
    }

    /**
     * Overload that fills format arguments, such as the unit name in the amount title.
     */
    private fun getName(stringId: Int, vararg args: Any): String = context.getString(stringId, *args)

    /**
     * Rows are filled in a fixed order. If getCurrencySign returns null, the !! throws a
     * NullPointerException after the first eight rows are written, leaving swaps and commission
     * unchanged.
     */
    override fun accept(item: EditOrderScreenData) {
        val position = item.position
        val currencySign = AccountTOUtils.getCurrencySign(item.account)
        updatePositionType(position)
        updateAmountLot(position)
        updateAmount(position)
        updatePositionDate(position)
        updatePrice(position)
        updateTakeProfit(position)
        updateStopLoss(position)
        updateCurrentRate(position)
        updateSwaps(position, currencySign!!)
        updateCommissions(position, currencySign)
    }
}
