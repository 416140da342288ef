/*
 * Fills the account balance card from an AccountTO. Equity, buying power, margin and fpl are
 * converted from LongDecimal to double and printed with the account's equity precision and
 * currency sign. Both printers share the main and secondary colours. The fpl printer also puts a
 * plus sign on positive values and switches to positive or negative colours. The fpl row
 * background changes with the sign of fpl.
 */
package com.fenvetro.dxmarket.client.ui.account.balance

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.client.util.equityPrecision
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.printer.BalancePrinter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

class AccountBalanceInfoViewHolder(context: ControllerActivity<*>, view: View) : GenericViewHolder<AccountTO>(context, view, null) {

    private val equityValue: TextView = view.findViewById(R.id.account_balance_equity)
    private val availableValue: TextView = view.findViewById(R.id.account_balance_available)
    private val totalAllocatedValue: TextView = view.findViewById(R.id.account_balance_total_allocated)
    private val fplValue: TextView = view.findViewById(R.id.account_balance_fpl)
    private val fplLayout: ConstraintLayout = view.findViewById(R.id.account_balance_fpl_layout)

    /**
     * Plain printer for equity, available and total allocated values, with no sign or gain/loss
     * colouring.
     */
    private val balancePrinter = BalancePrinter(context,
        context.getColorRes(R.attr.text_main_color),
        context.getColorRes(R.attr.text_secondary_color))

    /**
     * A separate printer, so that the forced plus sign and positive/negative colours apply only to
     * fpl.
     */
    private val fplPrinter: BalancePrinter = BalancePrinter(context,
        context.getColorRes(R.attr.text_main_color),
        context.getColorRes(R.attr.text_secondary_color)).also {
        it.setShowSignPositiveValue(true)
        it.applyColors(
            context,
            context.getColorRes(R.attr.text_positive_color),
            context.getColorRes(R.attr.text_positive_secondary_color),
            context.getColorRes(R.attr.text_negative_color),
            context.getColorRes(R.attr.text_negative_secondary_color)
        )
    }

    override fun accept(item: AccountTO) {
        val currencySign = AccountTOUtils.getCurrencySign(item)
        val equityPrecision = item.equityPrecision

        equityValue.text = SpannableHelper
            .forSource(balancePrinter.print(LongDecimal.toDouble(item.equity), equityPrecision, currencySign))
            .result

        // The available value comes from buyingPower and the total allocated value comes from
        // margin.
        availableValue.text = balancePrinter.print(LongDecimal.toDouble(item.buyingPower), equityPrecision, currencySign)

        totalAllocatedValue.text = balancePrinter.print(LongDecimal.toDouble(item.margin), equityPrecision, currencySign)

        val fpl = LongDecimal.toDouble(item.fpl)

        fplValue.text = fplPrinter.print(fpl, equityPrecision, currencySign)
        fplLayout.background = getDrawable(
            when {
                // Zero counts as positive, so an fpl of 0.0 gets the positive background.
                fpl >= 0.0 -> R.drawable.bg_account_balance_fpl_positive
                else -> R.drawable.bg_account_balance_fpl_negative
            }
        )
    }
}
