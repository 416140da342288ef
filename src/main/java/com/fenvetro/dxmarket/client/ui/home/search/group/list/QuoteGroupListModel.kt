/*
 * Describes what a group list screen needs: a title, a status-wrapped stream of child groups, and
 * a handler for taps on a group.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.list

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable

interface QuoteGroupListModel {

    val title: String
    val groups: Observable<Status<List<InstrumentGroupNodeTO>>>

    fun openQuoteGroupDetails(group: InstrumentGroupNodeTO)

}
