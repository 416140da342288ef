/*
 * Declares the confirmation model used when editing an order or position. It adds four Boolean
 * streams that flag whether the price, expiration, stop loss and take profit should be shown as
 * changed. It also restates the ConfirmationModel members it inherits.
 * EditConfirmationPanelViewController subscribes to these streams to colour values and format the
 * header.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import androidx.annotation.StringRes
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper
import io.reactivex.Observable
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.ConfirmationModel.PriceDetails

interface EditConfirmationModel : ConfirmationModel {

    /**
     * Implementations decide what counts as a change; EditConfirmationModelImpl compares each
     * header price with its comparedPrice.
     */
    val isPriceChanged: Observable<Boolean>

    val isExpirationChanged: Observable<Boolean>

    val stopLossChanged: Observable<Boolean>

    val takeProfitChanged: Observable<Boolean>

    /**
     * EditConfirmationModelImpl ignores the flag and returns R.string.confirm in every case.
     */
    @StringRes
    override fun getConfirmationStringRes(isEdited: Boolean): Int

    override fun transformToDescription(orderValidationDetailsTO: OrderValidationDetailsTO, order: AbstractOrder, parameters: OrderEditorParameters, context: OrderEditorContextTO): OrderEntryConfirmationDescription

    @StringRes
    override fun getDirectionStringResource(isProtectiveOrder: Boolean): Int

    override fun attach(editorModel: OrderEditorModelWrapper)

    override fun detach(editorModel: OrderEditorModelWrapper)

    override val isBuyDirection: Observable<Boolean>

    override val isTradingOpened: Observable<Boolean>

    override val headerDataObservable: Observable<OrderEntryConfirmationDescription>

    override val stopLossValue: Observable<PriceDetails>

    override val takeProfitValue: Observable<PriceDetails>

    override val avaProtectDurationObservable: Observable<AvaProtectDurationTO>

    override val confirmationStatusObservable: Observable<ConfirmationErrorStatus>

    override val avaProtectUsedObservable: Observable<Boolean>

    override val slAvailability: Observable<Boolean>

    override val tpAvailability: Observable<Boolean>
}
