/*
 * Adds to the pending-order controller navigation to the market and to an instrument's summary.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending;

import com.fenvetro.dxmarket.client.session.objects.Instrument;

public interface TradesOrderListController extends PendingOrderListController {

	void openMarket();

	void openInstrumentSummary(final Instrument instrument);
}
