/*
 * Describes the confirmation model for closing an existing position. It narrows the general
 * confirmation model by re-declaring the inherited members and adding close-specific data. The
 * additions are a last-built header snapshot, an avaprotect flag that can be read directly, and a
 * stream pairing the amount being closed with the position's full formatted size. Implementations
 * must supply both the observable and the direct forms where the two sit side by side.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import androidx.annotation.StringRes
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper
import io.reactivex.Observable

interface CloseConfirmationModel : ConfirmationModel {

    override fun attach(orderEditorModel: OrderEditorModelWrapper)

    override fun detach(orderEditorModel: OrderEditorModelWrapper)

    override fun transformToDescription(
        validationDetails: OrderValidationDetailsTO,
        order: AbstractOrder,
        params: OrderEditorParameters,
        context: OrderEditorContextTO
    ): OrderEntryConfirmationDescription

    override val isTradingOpened: Observable<Boolean>

    override val isBuyDirection: Observable<Boolean>

    override val confirmationStatusObservable: Observable<ConfirmationErrorStatus>

    /**
     * Direct counterpart to headerDataObservable. It is nullable, so callers must cope with no
     * description having been built yet.
     */
    val headerData: OrderEntryConfirmationDescription?

    override val headerDataObservable: Observable<OrderEntryConfirmationDescription>

    @StringRes
    override fun getDirectionStringResource(isBuyDirection: Boolean): Int

    @StringRes
    override fun getConfirmationStringRes(side: Boolean): Int

    override val takeProfitValue: Observable<ConfirmationModel.PriceDetails>

    override val tpAvailability: Observable<Boolean>

    override val slAvailability: Observable<Boolean>

    override val stopLossValue: Observable<ConfirmationModel.PriceDetails>

    /**
     * Each emission pairs the closing amount with the whole position's size, both already
     * formatted as text.
     */
    val priceToClose: Observable<PriceCloseData>

    override val avaProtectUsedObservable: Observable<Boolean>

    /**
     * Read without subscribing, unlike avaProtectUsedObservable.
     */
    val avaprotectUsed: Boolean

    override val avaProtectDurationObservable: Observable<AvaProtectDurationTO>

    /**
     * A plain class rather than a data class, so two instances with equal strings are not equal
     * and have distinct hash codes.
     */
    class PriceCloseData(
        val closingValue: String,
        val fullValue: String
    )
}
