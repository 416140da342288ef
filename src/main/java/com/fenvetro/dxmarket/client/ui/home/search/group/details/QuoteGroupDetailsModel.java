/*
 * Exposes an instrument group node together with the data model that lists its quotes.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.details;

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO;

public interface QuoteGroupDetailsModel {

    InstrumentGroupNodeTO getQuoteGroup();
    QuoteGroupDetailDataModel getQuoteListModel();

}
