/*
 * Renders an account's financial summary as a fixed list of key/value rows, plus a button for
 * opening a demo account. The init block creates one row per AccountDetailsKey and configures two
 * printers. setAccountInfo then formats each AccountTO field with the account's equity precision
 * and pushes the text into the matching row. setOpenDemoAccountBtnVisible toggles the button, and
 * clicks on it go straight to the controller.
 */
package com.fenvetro.dxmarket.client.ui.account.details

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.ui.account.ViewItemAdapter
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.client.util.equityPrecision
import com.fenvetro.dxmarket.client.util.printer.BalancePrinter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal.toDouble

class AccountDetailsViewHolder(context: ControllerActivity<*>, view: View, controller: AccountDetailsController) : SimpleViewHolder(context, view) {

    /**
     * Rows are keyed by AccountDetailsKey, so each update call targets a row by enum value rather
     * than by position.
     */
    private val viewItemAdapter: ViewItemAdapter<AccountDetailsKey, CharSequence>
    private val openDemoAccount: Button = view.findViewById(R.id.account_details_open_demo_account)

    /**
     * Both printers start with the main text color for both constructor colors. init then gives
     * this one separate positive and negative colors, so floating profit and loss is colored by
     * sign.
     */
    private val fplPrinter = BalancePrinter(
        context,
        context.getColorRes(R.attr.text_main_color),
        context.getColorRes(R.attr.text_main_color))
    /**
     * init reconfigures this printer with main and secondary colors for both signs, so these
     * values do not change color with their sign.
     */
    private val ordinaryPrinter = BalancePrinter(
        context,
        context.getColorRes(R.attr.text_main_color),
        context.getColorRes(R.attr.text_main_color))

    init {
        openDemoAccount.setOnClickListener { controller.openDemoAccount() }

        viewItemAdapter = ViewItemAdapter(view.findViewById<LinearLayout>(R.id.key_values), context.layoutInflater)
        // This list sets the on-screen order of the rows, independently of the order in which
        // setAccountInfo updates them; the separator layout is passed alongside the items.
        viewItemAdapter.setItems(
            listOf(
                AccountDetailsKey.FPL.createViewItem(),
                AccountDetailsKey.BALANCE.createViewItem(),
                AccountDetailsKey.EQUITY.createViewItem(),
                AccountDetailsKey.USED_MARGIN.createViewItem(),
                AccountDetailsKey.FREE_MARGIN.createViewItem(),
                AccountDetailsKey.MARGIN_LEVEL.createViewItem(),
                AccountDetailsKey.COMMISSIONS.createViewItem(),
                AccountDetailsKey.TAXES.createViewItem(),
                AccountDetailsKey.SWAPS.createViewItem()
            ),
            R.layout.account_details_list_separator
        )

        // Positive values print without a plus sign for both printers.
        fplPrinter.setShowSignPositiveValue(false)
        fplPrinter.applyColors(
            context,
            context.getColorRes(R.attr.text_positive_color),
            context.getColorRes(R.attr.text_positive_secondary_color),
            context.getColorRes(R.attr.text_negative_color),
            context.getColorRes(R.attr.text_negative_secondary_color))

        ordinaryPrinter.setShowSignPositiveValue(false)
        ordinaryPrinter.applyColors(
            context,
            context.getColorRes(R.attr.text_main_color),
            context.getColorRes(R.attr.text_secondary_color),
            context.getColorRes(R.attr.text_main_color),
            context.getColorRes(R.attr.text_secondary_color))
    }

    fun setAccountInfo(account: AccountTO) {
        // All monetary rows share this one precision taken from the account.
        val precision = account.equityPrecision
        viewItemAdapter.update(AccountDetailsKey.FPL, fplPrinter.print(toDouble(account.fpl), precision, ""))
        viewItemAdapter.update(AccountDetailsKey.USED_MARGIN, ordinaryPrinter.print(toDouble(account.margin), precision, ""))
        // The FREE_MARGIN row shows the account's buyingPower field, and the BALANCE row below
        // shows cash.
        viewItemAdapter.update(AccountDetailsKey.FREE_MARGIN, ordinaryPrinter.print(toDouble(account.buyingPower), precision, ""))
        viewItemAdapter.update(AccountDetailsKey.EQUITY, ordinaryPrinter.print(toDouble(account.equity), precision, ""))
        viewItemAdapter.update(AccountDetailsKey.COMMISSIONS, ordinaryPrinter.print(toDouble(account.commissions), precision, ""))
        viewItemAdapter.update(AccountDetailsKey.TAXES, ordinaryPrinter.print(toDouble(account.taxes), precision, ""))
        viewItemAdapter.update(AccountDetailsKey.SWAPS, ordinaryPrinter.print(toDouble(account.swaps), precision, ""))
        viewItemAdapter.update(AccountDetailsKey.BALANCE, ordinaryPrinter.print(toDouble(account.cash), precision, ""))

        // reverseRiskLevel is scaled to a percentage: 0.4537 becomes 45.37 and prints with two
        // decimals and a percent suffix. NaN or infinite values skip the multiplication and reach
        // the printer unchanged.
        val percentValue = toDouble(account.reverseRiskLevel).let { rl -> if (rl.isNaN() || rl.isInfinite()) rl else rl * 100 }
        viewItemAdapter.update(AccountDetailsKey.MARGIN_LEVEL, ordinaryPrinter.print(percentValue, 2, "", "%"))
    }

    fun setOpenDemoAccountBtnVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        openDemoAccount.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Each key carries the string resource for its row title, exposed through getStringRes.
     * createViewItem wraps the key in the row item the adapter displays.
     */
    enum class AccountDetailsKey(private val stringRes: Int) {
        FPL(R.string.account_details_fpl_title),
        BALANCE(R.string.account_details_balance_title),
        EQUITY(R.string.account_details_equity_title),
        USED_MARGIN(R.string.account_details_used_margin_title),
        FREE_MARGIN(R.string.account_details_usable_margin_title),
        MARGIN_LEVEL(R.string.account_details_mc_level_title),
        COMMISSIONS(R.string.position_title_commissions),
        TAXES(R.string.position_title_taxes),
        SWAPS(R.string.position_title_swaps);

        fun createViewItem() = AccountKeyValueViewItem(this)
        fun getStringRes() = stringRes
    }
}
