/*
 * Declares the screen actions a quote list can request: opening instrument details or a signal,
 * and showing a sort dialog limited to the given options.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.details

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.home.watchlist.sort.QuoteSortType

interface QuoteListViewController {
    fun openInstrumentDetails(instrument: Instrument)

    fun openSignalForInstrument(
        instrument: Instrument,
        id: Long,
    )

    fun openSortSelectionDialog(availableOptions: List<QuoteSortType>)
}
