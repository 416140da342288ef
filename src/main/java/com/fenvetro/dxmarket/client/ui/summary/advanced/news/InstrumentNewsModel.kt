/*
 * Contract for the controller: a UI scope, status-wrapped news data, a refresh trigger, and the
 * two navigation actions for upgrade and news content.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.news

import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.generic.status.StatusScopedModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem

interface InstrumentNewsModel : StatusScopedModel<InstrumentNews> {

    override val scope: UiModel

    fun refresh()

    override val data: StatusScopedModel.StatusData<InstrumentNews>

    fun openUpgradeToReal()

    fun openNewsContent(newsItem: NewsItem)
}
