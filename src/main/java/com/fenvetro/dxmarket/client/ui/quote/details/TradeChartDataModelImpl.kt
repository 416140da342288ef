/*
 * Stores one account's chart parameters as a string in AccountPreferences and keeps the instrument
 * picked by the user across restores. loadChartSettings decodes the stored string into a Bundle
 * and passes it to restore, while saveChartSettings writes save() back to the same preference.
 * restore overwrites params from the Bundle and then puts back lastSymbol if one was set.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.os.Bundle

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.preferences.AccountPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.util.BundleSerializer
import com.fenvetro.dxmarket.client.util.Utils

/**
 * Chart data model bound to a certain account. It uses [AccountPreferences]
 * to load and save the chart settings of that account.
 */

class TradeChartDataModelImpl(app: DXMarketApplication,
                              override val eventProcessor: AndroidEventProcessor,
                              private val account: String,
                              private val accountPreferences: AccountPreferences
) : BaseChartDataModel(app), ChartDataModel {

    /*
    * Last instrument that was set; it is applied again when settings are restored.
     */
    private var lastSymbol: String? = null

    override fun loadChartSettings() {
        // If stringToBundle returns null, an empty Bundle is restored instead of failing.
        val bundle = (Utils.stringToBundle(accountPreferences.getChartState(account))
                ?: Bundle())
        restore(bundle)
    }

    override fun restore(bundle: Bundle) {
        params.restore(BundleSerializer(bundle))
        // For example, after setInstrument("EURUSD"), restoring a state that holds "GBPUSD" still
        // ends on EURUSD. With no earlier setInstrument, lastSymbol becomes GBPUSD.
        if (lastSymbol != null && lastSymbol != params.instrument) {
            params.instrument = lastSymbol!! // restore instrument
        } else {
            lastSymbol = params.instrument
        }
        // The data state is forced to 2 after every restore, whatever value the Bundle held.
        params.setDataState(2)
    }

    override fun save(): Bundle {
        return Bundle().also { b -> params.save(BundleSerializer(b)) }
    }

    override fun saveChartSettings() {
        accountPreferences.setChartState(account, Utils.bundleToString(save()))
    }

    override fun setInstrument(symbol: String) {
        // Recorded before delegating, so a later restore does not revert the chosen symbol.
        lastSymbol = symbol
        super.setInstrument(symbol)
    }
}

/**
 * Throws IllegalStateException naming the key when getString returns null, either because the key
 * is absent or because its value is null.
 */
fun Bundle.getStringOrThrow(key: String): String =
        getString(key) ?: throw IllegalStateException("no data present for $key")
