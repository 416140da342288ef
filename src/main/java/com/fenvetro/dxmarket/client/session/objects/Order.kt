/*
 * Holds one order's fields in a plain class, so two instances are equal only when they are the
 * same object; take-profit and stop-loss are themselves orders and may be null.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.order.OrderExpirationEnum
import com.fenvetro.dxmarket.api.order.OrderStatusEnum
import com.fenvetro.dxmarket.api.order.OrderTypeEnum

/**
 * Expiry, prices, offset and creation time are Long, while size is Int.
 */
class Order(
    val expireAt: Long,
    val orderId: String,
    val type: OrderTypeEnum,
    val size: Int,
    val price: Long,
    val takeProfit: Order?,
    val stopLoss: Order?,
    val status: OrderStatusEnum,
    val instrument: Instrument,
    val createdTime: Long,
    val accountId: Int,
    val isOffsetOrder: Boolean,
    val priceOffset: Long,
    val expirationEnum: OrderExpirationEnum
)
