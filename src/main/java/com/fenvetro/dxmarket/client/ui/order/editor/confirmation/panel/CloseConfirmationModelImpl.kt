/*
 * Builds close-position confirmation data for a single Position. Some values come from the
 * position's own fields and stay fixed from construction: direction, take profit, stop loss, their
 * availability and the avaprotect flag. The rest come from a close-order listener adapter created
 * with the model; attach connects it to an editor model and detach disconnects it. The header
 * stream zips four listener streams, builds a description from the position and caches each result
 * in headerData.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toPositionTO
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.RxOrderEditorDataAdapter
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable

class CloseConfirmationModelImpl(
    private val position: Position,
    private val currency: String
) : CloseConfirmationModel {
    /**
     * Written only by headerDataObservable's doAfterNext, so it stays null until that stream is
     * subscribed and emits.
     */
    override var headerData: OrderEntryConfirmationDescription? = null
        private set

    private val listener: RxOrderEditorDataAdapter<CloseOrderData> =
        RxOrderEditorDataAdapter.createRxCloseOrderEditorListener()

    override fun attach(orderEditorModel: OrderEditorModelWrapper) {
        listener.attachTo(orderEditorModel)
    }

    override fun detach(orderEditorModel: OrderEditorModelWrapper) {
        listener.detachFrom(orderEditorModel)
    }

    /**
     * The side is ignored, and closing always uses the same button text.
     */
    override fun getConfirmationStringRes(side: Boolean): Int = R.string.close_position_button_text

    override fun getDirectionStringResource(isBuy: Boolean): Int =
        if(isBuy) R.string.position_details_long
        else R.string.position_details_short

    /**
     * Each validation result becomes whether its quote's instrument currently allows trading.
     */
    override val isTradingOpened: Observable<Boolean> = listener.validationDetailsObservable
        .map { it.quote.instrument }
        .map { it.isTradingOpened() }

    /**
     * A positive size means long. For example, a size of 5 gives true, while -5 or 0 gives false.
     */
    override val isBuyDirection: Observable<Boolean> = Observable.just(position.size > 0)

    /**
     * The closing part follows each current-order emission. The full part is recomputed each time,
     * but it depends only on the constructor values.
     */
    override val priceToClose: Observable<CloseConfirmationModel.PriceCloseData> = listener.currentOrderObservable.map {
        CloseConfirmationModel.PriceCloseData(
            it.lotsString,
            SizeFormatter.formatSize(
                position.size,
                currency,
                position.instrument.toInstrumentTO()
            )
        )
    }

    /**
     * Never emits or completes, so subscribers must read avaprotectUsed instead.
     */
    override val avaProtectUsedObservable: Observable<Boolean> =
        Observable.never()

    /**
     * Evaluated once at construction. Any insurance status other than EMPTY counts as used.
     */
    override var avaprotectUsed: Boolean =
        position.insurance.status != InsuranceStatusEnum.EMPTY

    override val avaProtectDurationObservable: Observable<AvaProtectDurationTO> =
        Observable.never()

    override fun transformToDescription(
        validationDetails: OrderValidationDetailsTO,
        order: AbstractOrder,
        params: OrderEditorParameters,
        context: OrderEditorContextTO
    ) : OrderEntryConfirmationDescription {
        // All four arguments are ignored. The result depends only on the position and currency.
        return OrderEntryConfirmationDescription.createFromPosition(
            position.toPositionTO(),
            currency
        )
    }

    /**
     * Zip pairs the nth item of each stream, so a header appears only after all four have emitted,
     * at the pace of the slowest.
     */
    override val headerDataObservable: Observable<OrderEntryConfirmationDescription> =
        Observable.zip(
            listener.validationDetailsObservable,
            listener.currentOrderObservable,
            listener.parametersObservable,
            listener.orderEditorContextObservable,
            ::transformToDescription
        ).doAfterNext {
            // Runs after downstream onNext, so a subscriber reading headerData during onNext still
            // sees the previous header.
            headerData = it
        }

    override val confirmationStatusObservable: Observable<ConfirmationErrorStatus> =
        listener.validationErrorObservable.map {
            // An empty error collection means NO_ERROR, and any entry at all means VALIDATION.
            when {
                it.isEmpty() -> ConfirmationErrorStatus.NO_ERROR
                else -> ConfirmationErrorStatus.VALIDATION
            }
        }

    /**
     * With no take profit, this completes at once without an item. Otherwise it emits one
     * PriceDetails from the take profit's price and instrument.
     */
    override val takeProfitValue: Observable<ConfirmationModel.PriceDetails> =
        if (position.takeProfit == null) Observable.empty()
        else Observable.just(position.takeProfit)
            .map { ConfirmationModel.PriceDetails(it.price, it.instrument) }

    override val stopLossValue: Observable<ConfirmationModel.PriceDetails> =
        if (position.stopLoss == null) Observable.empty()
        else Observable.just(position.stopLoss)
            .map { ConfirmationModel.PriceDetails(it.price, it.instrument) }

    /**
     * Emits once and matches whether takeProfitValue will produce an item.
     */
    override val tpAvailability: Observable<Boolean> = Observable.just(position.takeProfit != null)

    override val slAvailability: Observable<Boolean> = Observable.just(position.stopLoss != null)

}
