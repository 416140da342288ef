/*
 * Callback a group row uses to report that a group was tapped.
 */
package com.fenvetro.dxmarket.client.ui.conditions.groups

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO

interface TradingConditionsGroupsController {
    fun showQuotes(group: InstrumentGroupNodeTO)
}
