/*
 * Gives the pending-order edit confirmation the order's pre-edit values to compare against, and
 * turns a validated edit into a confirmation description. Each compared getter reads the captured
 * initialOrder on every access, while isExpirationChanged follows the base's header stream.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.position.PositionTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription

import io.reactivex.Observable

/**
 * Confirmation for editing a pending order. Edited values are compared against the order as it
 * stood before editing, and isPositionEditor is false.
 */
class EditOrderConfirmationModel(
        private val initialOrder: Order,
        private val userData: UserData) : EditConfirmationModelImpl<PositionTO>(isPositionEditor = false, userData) {

    override val comparedPrice: Long
        get() = initialOrder.price

    /**
     * Falls back to 0 when the order had no stop loss, so read it with isComparedSLAttached: 0
     * alone cannot tell a missing level from a zero price.
     */
    override val comparedStopLossPrice: Long
        get() = initialOrder.stopLoss?.price ?: 0L

    /**
     * Uses the same 0 fallback as the stop loss, paired with isComparedTPAttached.
     */
    override val comparedTakeProfitPrice: Long
        get() = initialOrder.takeProfit?.price ?: 0L

    override val instrument: Instrument
        get() = initialOrder.instrument

    override val isComparedSLAttached: Boolean
        get() = initialOrder.stopLoss != null

    override val isComparedTPAttached: Boolean
        get() = initialOrder.takeProfit != null

    /**
     * Expects a ProtectedOrder and BaseOrderEditorParameters; any other type throws
     * ClassCastException at the casts. Expiration and expiry time come from the edited params, and
     * only the quote is taken from validationDetails.
     */
    override fun transformToDescription(
            validationDetails: OrderValidationDetailsTO,
            order: AbstractOrder,
            params: OrderEditorParameters,
            context: OrderEditorContextTO): OrderEntryConfirmationDescription =
            OrderEntryConfirmationDescription.createForProtectedOrder(
                    order as ProtectedOrder,
                    validationDetails.quote,
                    (params as BaseOrderEditorParameters).expiration,
                    params.expireAt,
                    userData.currency,
                    false,
                    true)

    /**
     * Built once at construction from the base's headerDataObservable. Each emitted description
     * maps to true when its expireAt differs from the pre-edit one, so 1000 before and 2000 now
     * gives true.
     */
    override val isExpirationChanged: Observable<Boolean> = headerDataObservable.map { description ->
        description.expireAt != initialOrder.expireAt
    }
}
