/*
 * Holds the news tab's list state in a state flow that starts as Loading. Code in the same module
 * pushes new states through update, while observers get the read-only flow, which always replays
 * the latest status.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.status.StatusScopedModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class TradingCentralNewsTabData : StatusScopedModel.StatusData<List<NewsItem>> {

    private val _flow = MutableStateFlow<Status<List<NewsItem>>>(Status.Loading)
    override val flow: Flow<Status<List<NewsItem>>>
        get() = _flow

    internal fun update(status: Status<List<NewsItem>>) {
        _flow.value = status
    }
}
