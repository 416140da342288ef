/*
 * Callback that the trade history screen uses to open an instrument's page.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import com.fenvetro.dxmarket.api.InstrumentTO

interface TradeHistoryController {
    fun openInstrumentPage(instrument: InstrumentTO)
}
