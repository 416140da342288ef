/*
 * Navigation action that the trade history model forwards here.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import com.fenvetro.dxmarket.api.InstrumentTO

interface TradeHistoryPresenter {
    fun openInstrumentPage(instrument: InstrumentTO)
}
