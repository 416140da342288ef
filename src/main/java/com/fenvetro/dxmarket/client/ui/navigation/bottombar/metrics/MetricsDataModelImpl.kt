/*
 * Turns each account update into display text for the metrics panel. Every AccountTO from the
 * upstream observable is mapped by buildMetricsData into a MetricsData of four strings. Equity,
 * buying power and margin go through a local currency printer, and floating P/L goes through the
 * injected indicator printer.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar.metrics

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.mobtr.api.LongDecimal
import io.reactivex.Observable

class MetricsDataModelImpl(
    accountObservable: Observable<AccountTO>,
    private val plPrinter: NumberIndicatorPrinter
) : MetricsDataModel {

    private val currencyPrinter =
        NumberPrinterImpl().apply { setAffixSymbolPosition(3) }

    /**
     * The mapping runs per subscriber, once for each emitted account.
     */
    override val metricsDataObservable: Observable<MetricsData> = accountObservable
        .map(::buildMetricsData)

    private fun buildMetricsData(account: AccountTO): MetricsData {
        val currency = AccountTOUtils.getCurrencySign(account)
        // Precision is read from equity only and is passed to all four printer calls below.
        val precision = LongDecimal.getPrecision(account.equity)
        return MetricsData(
            equity = currencyPrinter.print(
                LongDecimal.toDouble(account.equity),
                precision,
                currency!!
            ),
            available = currencyPrinter.print(
                LongDecimal.toDouble(account.buyingPower),
                precision,
                currency
            ),
            total = currencyPrinter.print(
                LongDecimal.toDouble(account.margin),
                precision,
                currency
            ),
            profitLoss = plPrinter.print(
                LongDecimal.toDouble(account.fpl),
                precision,
                currency
            )
        )
    }
}
