/*
 * Wraps the stream of available page lists so that callers can turn each emitted list into menu
 * items through a mapper, giving one item list per emission.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem

import io.reactivex.Observable

class TradingCentralPages(private val source: Observable<List<TradingCentralPageTO>>) {
    fun map(mapper: TradingCentralPagesMapper): Observable<List<MoreNavigationItem<*>>> {
        return source.map { mapper.toMenuItem(it) }
    }
}
