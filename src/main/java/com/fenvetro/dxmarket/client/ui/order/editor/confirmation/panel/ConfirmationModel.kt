/*
 * Defines what a confirmation panel controller reads from its model. An order editor wrapper is
 * attached and detached, and validation results plus the order are turned into a confirmation
 * description. String resource ids are chosen from a boolean direction flag. All panel state is
 * exposed as RxJava observables that controllers subscribe to; the close panel, for example,
 * subscribes to the status stream in onResume.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper

import io.reactivex.Observable

interface ConfirmationModel {
    fun attach(orderEditorModel: OrderEditorModelWrapper)
    fun detach(orderEditorModel: OrderEditorModelWrapper)

    fun transformToDescription(
        validationDetails: OrderValidationDetailsTO,
        order: AbstractOrder,
        params: OrderEditorParameters,
        context: OrderEditorContextTO
    ): OrderEntryConfirmationDescription

    @StringRes
    fun getConfirmationStringRes(side: Boolean): Int
    @StringRes
    fun getDirectionStringResource(isBuy: Boolean): Int

    val headerDataObservable: Observable<OrderEntryConfirmationDescription>

    /**
     * The close panel shows its partial close rows only while this stream's latest value is
     * NO_ERROR.
     */
    val confirmationStatusObservable: Observable<ConfirmationErrorStatus>

    val isTradingOpened: Observable<Boolean>
    val isBuyDirection: Observable<Boolean>
    val tpAvailability: Observable<Boolean>
    val slAvailability: Observable<Boolean>

    val stopLossValue: Observable<PriceDetails>
    val takeProfitValue: Observable<PriceDetails>

    val avaProtectDurationObservable: Observable<AvaProtectDurationTO>
    val avaProtectUsedObservable: Observable<Boolean>

    /**
     * The price is kept as a raw Long together with its instrument. isAttached is true unless a
     * caller passes false.
     */
    class PriceDetails(
        val price: Long,
        val instrument: Instrument,
        val isAttached: Boolean = true
    )
}
