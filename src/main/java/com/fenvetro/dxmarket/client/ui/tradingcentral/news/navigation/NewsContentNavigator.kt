/*
 * Navigation actions an article screen needs: buy, sell, or go back.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation

import com.fenvetro.dxmarket.client.session.objects.Instrument

interface NewsContentNavigator {
    fun buy(quote: Instrument)
    fun sell(quote: Instrument)
    fun close()
}
