/*
 * Opens an instrument chosen in trade history. It converts the API instrument to the client model
 * and hands it to the home screen presenter, which shows the instrument summary.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter

class TradeHistoryPresenterImpl(
        private val homeScreenPresenter: HomeScreenPresenter
) : TradeHistoryPresenter {

    override fun openInstrumentPage(instrument: InstrumentTO) {
        homeScreenPresenter.openInstrumentSummary(instrument.toInstrument())
    }
}
