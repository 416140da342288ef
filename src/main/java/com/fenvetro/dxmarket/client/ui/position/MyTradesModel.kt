/*
 * Contract for the trades screen model: tab and screen submodels, a badge model, and opening trade
 * history.
 */
package com.fenvetro.dxmarket.client.ui.position

import com.fenvetro.dxmarket.client.ui.badge.BadgeModel
import com.fenvetro.dxmarket.client.ui.position.net.MyTradesScreenModel

interface MyTradesModel {

    val tabModel: MyTradesTabModel

    val screenModel: MyTradesScreenModel

    val badgeModel: BadgeModel

    fun showTradeHistory()
}
