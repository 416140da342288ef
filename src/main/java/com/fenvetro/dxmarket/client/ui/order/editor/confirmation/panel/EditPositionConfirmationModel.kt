/*
 * Gives the open-position edit confirmation the position's pre-edit values to compare against,
 * builds its confirmation description, and flags the base as a position editor. Unlike the order
 * model, expiration plays no part: the description gets a fixed empty expiry and the change flag
 * never varies.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum
import com.fenvetro.dxmarket.api.position.PositionTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription

import io.reactivex.Observable

/**
 * Confirmation for editing an open position. Edited values are compared against the position
 * before editing, and isPositionEditor is true, unlike order editing.
 */
class EditPositionConfirmationModel(
        private val initialPosition: Position,
        private val userData: UserData) : EditConfirmationModelImpl<PositionTO>(isPositionEditor = true, userData) {

    override val comparedPrice: Long
        get() = initialPosition.price

    /**
     * Returns 0 when the position had no stop loss; isComparedSLAttached tells that case apart
     * from a real zero price, and the take-profit getter below follows the same rule.
     */
    override val comparedStopLossPrice: Long
        get() = initialPosition.stopLoss?.price ?: 0L

    override val comparedTakeProfitPrice: Long
        get() = initialPosition.takeProfit?.price ?: 0L

    override val instrument: Instrument
        get() = initialPosition.instrument

    override val isComparedSLAttached: Boolean
        get() = initialPosition.stopLoss != null

    override val isComparedTPAttached: Boolean
        get() = initialPosition.takeProfit != null

    /**
     * Casts to ProtectedOrder, so other order types throw ClassCastException. The edited params
     * are not read: expiration is fixed at UNDEFINED with 0 expiry time, the entry type is
     * POSITION, and only the quote comes from validationDetails.
     */
    override fun transformToDescription(
            validationDetails: OrderValidationDetailsTO,
            order: AbstractOrder,
            params: OrderEditorParameters,
            context: OrderEditorContextTO): OrderEntryConfirmationDescription =
            OrderEntryConfirmationDescription.createForProtectedOrder(
                    order as ProtectedOrder,
                    validationDetails.quote,
                    OrderExpirationEnum.UNDEFINED,
                    0L,
                    userData.currency,
                    OrderEntryConfirmationDescription.EntryType.POSITION,
                    true)

    /**
     * Emits a single false and completes, so a position edit never reports an expiration change.
     */
    override val isExpirationChanged: Observable<Boolean> = Observable.just(false)
}
