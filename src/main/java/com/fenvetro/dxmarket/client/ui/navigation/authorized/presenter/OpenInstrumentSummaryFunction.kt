/*
 * Callable that takes an instrument and asks the home screen presenter to open its summary, so
 * code needing an (Instrument) -> Unit never holds the presenter.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.session.objects.Instrument

internal class OpenInstrumentSummaryFunction(private val presenter: HomeScreenPresenterImpl) : (Instrument) -> Unit {
    override operator fun invoke(instrument: Instrument) {
        presenter.openInstrumentSummary(instrument)
    }
}
