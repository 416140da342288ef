/*
 * Treats an order as no longer pending when its status is filled, canceled or rejected; every
 * other status returns false.
 */
package com.fenvetro.dxmarket.client.service.order

import com.fenvetro.dxmarket.api.order.OrderStatusEnum
import com.fenvetro.dxmarket.client.session.objects.Order
import kotlin.jvm.JvmStatic

object MostPendingFilter {

    @JvmStatic
    fun isNotValidOrderStatus(order: Order): Boolean {
        val status = order.status
        return status == OrderStatusEnum.STATUS_FILLED
                || status == OrderStatusEnum.STATUS_CANCELED
                || status == OrderStatusEnum.STATUS_REJECTED
    }
}
