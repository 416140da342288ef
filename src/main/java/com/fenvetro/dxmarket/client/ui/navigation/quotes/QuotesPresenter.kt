/*
 * Declares the navigation actions the quotes screen can trigger: open a group, open a subgroup or
 * open one instrument.
 */
package com.fenvetro.dxmarket.client.ui.navigation.quotes

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.session.objects.Instrument

interface QuotesPresenter {

    fun openQuoteGroupDetails(groupNode: InstrumentGroupNodeTO)

    /**
     * Subgroups use the same node type as groups, so the caller picks the method.
     */
    fun openQuoteSubgroup(subgroupNode: InstrumentGroupNodeTO)

    fun openInstrumentDetails(instrument: Instrument)
}
