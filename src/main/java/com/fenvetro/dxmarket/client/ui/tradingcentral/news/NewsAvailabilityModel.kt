/*
 * Contract for exposing news access and availability as status flows, and for either opening news
 * or showing a restriction.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import com.fenvetro.dxmarket.api.trading.news.AccessLevel
import com.fenvetro.dxmarket.client.session.objects.Status
import kotlinx.coroutines.flow.Flow

interface NewsAvailabilityModel {

    val newsAccessLevel: Flow<Status<AccessLevel>>
    val isNewsAvailable: Flow<Status<Boolean>>

    fun openNewsIfAvailable(showBottomBar: Boolean)
}
