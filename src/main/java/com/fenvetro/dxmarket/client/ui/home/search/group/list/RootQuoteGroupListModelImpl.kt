/*
 * Adds search to an existing group list model by forwarding title, groups and group taps to it and
 * sending only openSearch to the home screen presenter.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.list

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import io.reactivex.Observable

class RootQuoteGroupListModelImpl(
    private val wrapped: QuoteGroupListModel,
    private val presenter: HomeScreenPresenter
) : RootQuoteGroupListModel {

    /**
     * Both getters read the wrapped model on each access, so they return whatever the wrapped
     * model holds at that moment.
     */
    override val title: String
        get() = wrapped.title

    override val groups: Observable<Status<List<InstrumentGroupNodeTO>>>
        get() = wrapped.groups

    override fun openQuoteGroupDetails(group: InstrumentGroupNodeTO) {
        wrapped.openQuoteGroupDetails(group)
    }

    override fun openSearch() {
        presenter.openSearch()
    }

}
