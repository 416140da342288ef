/*
 * Factory contract that gives the trades screen's two tabs their models: one for the position list
 * and one for pending orders.
 */
package com.fenvetro.dxmarket.client.ui.position

import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrderListModel
import com.fenvetro.dxmarket.client.ui.position.switchable.TradesPositionListModel

interface MyTradesTabModel {

    fun positionListModel(): TradesPositionListModel

    fun pendingOrderModel(): PendingOrderListModel
}
