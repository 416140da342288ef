/*
 * Builds a group list from a stream of one parent node and sends taps to a QuotesPresenter, which
 * chooses the next screen by whether the tapped node is a leaf.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.list

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.navigation.quotes.QuotesPresenter
import io.reactivex.Observable

class QuoteGroupListModelImpl(
    override val title: String,
    parent: Observable<Status<InstrumentGroupNodeTO>>,
    private val presenter: QuotesPresenter
) : QuoteGroupListModel {

    /**
     * Each parent status is changed by Status.map, which turns the node into its subgroup list;
     * only subgroup entries that are InstrumentGroupNodeTO are kept.
     */
    override val groups: Observable<Status<List<InstrumentGroupNodeTO>>> =
        parent.map { statusTO ->
            statusTO.map { data ->
                data.subgroups.filterIsInstance<InstrumentGroupNodeTO>()
            }
        }

    override fun openQuoteGroupDetails(group: InstrumentGroupNodeTO) {
        // A leaf has no deeper groups, so it opens the details screen; any other node opens one
        // more list level.
        if (group.isLeaf) {
            presenter.openQuoteGroupDetails(group)
        } else {
            presenter.openQuoteSubgroup(group)
        }
    }

}
