/*
 * Shows buy and sell call-to-action buttons for a signal, each with optional take-profit and
 * stop-loss rows, and forwards button taps to the model. onStart looks up the views and attaches
 * click listeners. onResume subscribes to the model's click and data streams. Each data emission
 * goes through bindData, which fills both sides and then makes the two buttons the same height.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.printer.SignalCtaTextPrinter
import com.fenvetro.dxmarket.library.R

import kotlin.math.max

class SignalDetailsCtaViewController(
    context: ControllerHost,
    private val model: SignalDetailsCtaModel
) : SimpleViewController(context) {

    /**
     * The field named ask formats the sell button with the sell string, and the field named bid
     * formats the buy button with the buy string.
     */
    private val askPrinter = SignalCtaTextPrinter(context.activity, R.string.signal_details_cta_sell)
    private val bidPrinter = SignalCtaTextPrinter(context.activity, R.string.signal_details_cta_buy)

    /**
     * These lateinit views are only assigned in onStart, so bindData throws
     * UninitializedPropertyAccessException if data arrives before onStart has run.
     */
    private lateinit var buyButton: Button
    private lateinit var buyTakeProfit: View
    private lateinit var buyTakeProfitPrice: TextView
    private lateinit var buyStopLoss: View
    private lateinit var buyStopLossPrice: TextView
    private lateinit var sellButton: Button
    private lateinit var sellTakeProfit: View
    private lateinit var sellTakeProfitPrice: TextView
    private lateinit var sellStopLoss: View
    private lateinit var sellStopLossPrice: TextView

    override fun getLayoutId(): Int = R.layout.signal_details_cta

    /**
     * Subscriptions are added on resume, after onStart has looked up the views, so each bindData
     * call finds every field set.
     */
    override fun onResume() {
        super.onResume()
        addSyncedRxSubscription(model.clicks)
        addSyncedRxSubscription(model.data, ::bindData)
    }

    /**
     * The views are looked up on every start, so after a restart the fields point at the current
     * view and the listeners are set again.
     */
    override fun onStart() {
        super.onStart()
        buyTakeProfit = view.findViewById(R.id.signal_details_cta_buy_take_profit)
        buyTakeProfitPrice = view.findViewById(R.id.signal_details_cta_buy_take_profit_value)
        buyStopLoss = view.findViewById(R.id.signal_details_cta_buy_stop_loss)
        buyStopLossPrice = view.findViewById(R.id.signal_details_cta_buy_stop_loss_value)
        buyButton = view.findViewById<Button>(R.id.signal_details_cta_buy_button).apply {
            setOnClickListener(::onBuyClick)
        }

        sellTakeProfit = view.findViewById(R.id.signal_details_cta_sell_take_profit)
        sellTakeProfitPrice = view.findViewById(R.id.signal_details_cta_sell_take_profit_value)
        sellStopLoss = view.findViewById(R.id.signal_details_cta_sell_stop_loss)
        sellStopLossPrice = view.findViewById(R.id.signal_details_cta_sell_stop_loss_value)
        sellButton = view.findViewById<Button>(R.id.signal_details_cta_sell_button).apply {
            setOnClickListener(::onSellClick)
        }
    }

    private fun onBuyClick(view: View) = model.onBuy()
    private fun onSellClick(view: View) = model.onSell()

    /**
     * A null take-profit or stop-loss hides its row with GONE, so the row takes no space, and its
     * price text is set to null.
     */
    private fun bindData(data: SignalDetailsCtaModel.Data) {
        buyTakeProfit.visibility = if (data.buy.takeProfit != null) View.VISIBLE else View.GONE
        buyTakeProfitPrice.text = data.buy.takeProfit
        buyStopLoss.visibility = if (data.buy.stopLoss != null) View.VISIBLE else View.GONE
        buyStopLossPrice.text = data.buy.stopLoss
        buyButton.text = bidPrinter.print(data.buy)

        sellTakeProfit.visibility = if (data.sell.takeProfit != null) View.VISIBLE else View.GONE
        sellTakeProfitPrice.text = data.sell.takeProfit
        sellStopLoss.visibility = if (data.sell.stopLoss != null) View.VISIBLE else View.GONE
        sellStopLossPrice.text = data.sell.stopLoss
        sellButton.text = askPrinter.print(data.sell)

        // The button texts have just changed, so the heights are evened out again.
        checkButtonsHeight()
    }

    // Gives both buttons the height of the taller one
    private fun checkButtonsHeight() {
        buyButton.measuredHeightAndState
        // Heights come from the last layout. For example, buy 120 and sell 96 gives 120, so only
        // the sell button is resized to 120.
        val height = max(buyButton.height, sellButton.height)
        if (buyButton.height != height) {
            buyButton.setHeight(height)
        }
        if (sellButton.height != height) {
            sellButton.setHeight(height)
        }
    }
}
