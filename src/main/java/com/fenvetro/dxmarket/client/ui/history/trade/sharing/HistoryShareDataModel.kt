/*
 * Builds the share text for a closed trade. The sign of the closed P/L picks the profit or the
 * loss template. A profit message prints the P/L amount with the account currency sign. A loss
 * message prints the close price with an empty sign, so it never reveals the loss amount.
 */
package com.fenvetro.dxmarket.client.ui.history.trade.sharing

import com.fenvetro.dxmarket.api.position.history.TradeTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.ui.sharing.AbstractShareDataModel
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

class HistoryShareDataModel(
    dxMarketApplication: DXMarketApplication,
    private val item: TradeTO,
    private val accountProcessor: TransportApi.AccountProcessor,
) : AbstractShareDataModel(dxMarketApplication) {

    private val printer: NumberPrinter = NumberPrinterImpl().apply {
        setAffixSymbolPosition(1)
    }

    override fun getInstrumentSymbol(): String = item.instrument.symbol

    override fun createMessage(appName: String, linkToSymbol: String): String {
        // Zero counts as profit; a closedPL of exactly 0 takes this branch. Each printed value
        // passes its own LongDecimal precision, so the digits follow that value's scale.
        return if (LongDecimal.toDouble(item.closedPL) >= 0) {
            // profit
            val price = printer.print(
                LongDecimal.toDouble(item.closedPL),
                LongDecimal.getPrecision(item.closedPL),
                accountProcessor.getAccountCurrencySign(item.accountId)
            )
            context.getString(R.string.th_share_with_profit, price, instrumentSymbol, appName, linkToSymbol)
        } else {
            // loss
            context.getString(
                R.string.th_share_with_loss, instrumentSymbol, printer.print(
                    LongDecimal.toDouble(item.closePrice),
                    LongDecimal.getPrecision(item.closePrice), ""
                ), appName, linkToSymbol
            )
        }
    }

}
