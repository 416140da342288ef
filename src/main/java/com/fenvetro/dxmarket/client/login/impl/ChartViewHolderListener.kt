package com.fenvetro.dxmarket.client.login.impl

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.navigation.quotes.QuotesPresenter
import java.util.function.Consumer

/**
 * Opens the details of each instrument it is handed through the quotes presenter.
 */
class ChartViewHolderListener(private val presenter: QuotesPresenter) : Consumer<Instrument> {
    override fun accept(instrument: Instrument) {
        presenter.openInstrumentDetails(instrument)
    }
}
