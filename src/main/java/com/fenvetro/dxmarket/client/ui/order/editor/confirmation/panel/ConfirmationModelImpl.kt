/*
 * Turns an order editor's live state into reactive streams for a confirmation panel. A
 * modify-editor listener is bound to an editor model through attach and detach. Its validation
 * details, current order, parameters and context streams are mapped into the instrument, the
 * trading-open flag, the direction, take-profit and stop-loss price details, an error status and a
 * header description. Text resources for direction and confirmation depend on whether the panel
 * serves a position editor and on the side of the order.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.RxOrderEditorDataAdapter
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.RxOrderEditorDataAdapter.OrderErrorType
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

open class ConfirmationModelImpl(
    private val isPositionEditor: Boolean,
    private val userData: UserData
) : ConfirmationModel {

    /**
     * Every observable in this class is derived from this adapter's streams.
     */
    val listener: RxOrderEditorDataAdapter<ProtectedOrder> = RxOrderEditorDataAdapter.createRxModifyEditorListener()

    /**
     * Each validation details emission is converted into an Instrument, which the trading-open
     * flag and the take-profit and stop-loss details share.
     */
    private val instrument = listener.validationDetailsObservable.map(::mapToInstrument)

    private val isTradingOpenedObservable = instrument.map(::checkTradingOpened)

    override val avaProtectUsedObservable = listener.avaProtectStatusCheckedObservable

    override val avaProtectDurationObservable = listener.avaProtectDurationSubject

    /**
     * With withLatestFrom, a take-profit emission that arrives before any validation details is
     * dropped, and a new instrument on its own does not re-emit a price.
     */
    override val takeProfitValue = listener.takeProfitOrder.withLatestFrom(
        instrument,
        BiFunction<AttachedOrder, Instrument, ConfirmationModel.PriceDetails>(::createAttachedOrderDetails)
    )

    override val stopLossValue = listener.stopLossOrder.withLatestFrom(
        instrument,
        BiFunction<AttachedOrder, Instrument, ConfirmationModel.PriceDetails>(::createAttachedOrderDetails)
    )

    private val isBuyDirectionObservable = listener.currentOrderObservable.map(::isBuyOrder)

    override val confirmationStatusObservable = listener.validationErrorObservable.map(::mapErrorsToStatus)

    /**
     * combineLatest waits until all four sources have emitted at least once, then rebuilds the
     * description whenever any of them changes.
     */
    override val headerDataObservable = Observable.combineLatest(
        listener.validationDetailsObservable,
        listener.currentOrderObservable,
        listener.parametersObservable,
        listener.orderEditorContextObservable,
        ::transformToDescription
    )

    override val tpAvailability = listener.currentOrderObservable.map(::isTakeProfitAvailable)

    override val slAvailability = listener.currentOrderObservable.map(::isStopLossAvailable)

    private fun isBuyOrder(order: ProtectedOrder) = order.isBuy

    private fun isTakeProfitAvailable(order: ProtectedOrder) = order.isTakeProfitEnabled

    private fun isStopLossAvailable(order: ProtectedOrder) = order.isStopLossEnabled

    // A dynamic order whose price cannot be changed is executed at market
    private fun isMarket(order: AbstractOrder) = order is DynamicOrder && !order.isPriceChangeable

    /**
     * Binding the listener here lets the editor model feed every stream above until detach is
     * called with the same model.
     */
    override fun attach(orderEditorModel: OrderEditorModelWrapper) {
        listener.attachTo(orderEditorModel)
    }

    override fun detach(orderEditorModel: OrderEditorModelWrapper) {
        listener.detachFrom(orderEditorModel)
    }

    /**
     * Branch order sets priority: a non-REAL account reduces any error to VALIDATION. Otherwise
     * margin beats hedging, price and opposite-order errors. For example, [PriceError,
     * MarginError] gives FUNDS on a REAL account but VALIDATION otherwise, and an unlisted error
     * falls to VALIDATION.
     */
    private fun mapErrorsToStatus(errors: List<OrderErrorType>): ConfirmationErrorStatus {
        return when {
            errors.isEmpty() -> ConfirmationErrorStatus.NO_ERROR
            userData.accountType != CrmAccountResult.Type.REAL -> ConfirmationErrorStatus.VALIDATION
            errors.contains(OrderErrorType.MarginError) -> ConfirmationErrorStatus.FUNDS
            errors.contains(OrderErrorType.HedgingIsForbidden) -> ConfirmationErrorStatus.HEDGING_IS_FORBIDDEN
            errors.contains(OrderErrorType.PriceError) -> ConfirmationErrorStatus.VALIDATION
            errors.contains(OrderErrorType.OppositeOrderWillBeCancelled) -> ConfirmationErrorStatus.OPPOSITE_ORDER_WILL_BE_CANCELLED
            else -> ConfirmationErrorStatus.VALIDATION
        }
    }

    /**
     * A true side selects the buy confirmation text, and false selects the sell text.
     */
    override fun getConfirmationStringRes(side: Boolean): Int {
        return if (side) {
            R.string.order_panel_confirm_buy
        } else {
            R.string.order_panel_confirm_sell
        }
    }

    /**
     * Position editors label the direction as long or short, and other editors use buy or sell.
     */
    override fun getDirectionStringResource(isBuy: Boolean): Int {
        return when {
            isPositionEditor -> {
                if (isBuy) R.string.position_details_long else R.string.position_details_short
            }
            else -> {
                if (isBuy) R.string.buy_caps else R.string.sell_caps
            }
        }
    }

    override val isTradingOpened: Observable<Boolean> get() {
        return isTradingOpenedObservable
    }

    final override val isBuyDirection: Observable<Boolean> get() {
        return isBuyDirectionObservable
    }

    override fun transformToDescription(
        validationDetails: OrderValidationDetailsTO,
        order: AbstractOrder,
        params: OrderEditorParameters,
        context: OrderEditorContextTO
    ): OrderEntryConfirmationDescription {
        // Both casts in this method throw ClassCastException if the editor supplies other
        // parameter or order types.
        val orderParams = params as BaseOrderEditorParameters
        val isMarket = isMarket(order)

        return OrderEntryConfirmationDescription.createForProtectedOrder(
            order as ProtectedOrder,
            validationDetails.quote,
            if (isMarket) {
                OrderExpirationEnum.UNDEFINED
            } else {
                orderParams.expiration
            },
            if (isMarket) {
                0L
            } else {
                orderParams.expireAt
            },
            userData.currency,
            isMarket,
            true
        )
    }

    companion object {
        private fun mapToInstrument(
            details: OrderValidationDetailsTO
        ): Instrument = details.quote.instrument.toInstrument()

        private fun checkTradingOpened(instrument: Instrument) = instrument.isTradingOpened

        /**
         * The attached order's price string is parsed as a double, so a non-numeric string throws
         * NumberFormatException. The instrument's precision is passed as both precision arguments
         * to LongDecimal.compose.
         */
        private fun createAttachedOrderDetails(
            order: AttachedOrder,
            instrument: Instrument,
        ) = ConfirmationModel.PriceDetails(
            LongDecimal.compose(order.priceString.toDouble(), instrument.precision, instrument.precision),
            instrument
        )
    }
}
