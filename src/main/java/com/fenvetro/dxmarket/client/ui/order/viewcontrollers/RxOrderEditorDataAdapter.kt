/*
 * Declares a reactive view of an order editor in which each property is an RxJava Observable
 * carrying one piece of editor state, from the account and editor context to attached stop-loss
 * and take-profit orders, validation results and the current order of type T. A caller links an
 * adapter to an editor with attachTo and unlinks it with detachFrom, passing an
 * OrderEditorModelWrapper each time. Both companion factories build RxOrderEditorDataAdapterImpl
 * and differ only in the order type they fix.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.AttachedLimitOrder
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder
import io.reactivex.Observable

interface RxOrderEditorDataAdapter<T : AbstractOrder> {

    val accountObservable: Observable<AccountTO>

    val orderEditorContextObservable: Observable<OrderEditorContextTO>

    val parametersObservable: Observable<OrderEditorParameters>

    val stopLossOrder: Observable<AttachedStopOrder>

    val takeProfitOrder: Observable<AttachedLimitOrder>

    val avaProtectDurationSubject: Observable<AvaProtectDurationTO>

    val validationDetailsObservable: Observable<OrderValidationDetailsTO>

    /**
     * Each emission is a whole list, so one update can carry several OrderErrorType values at
     * once.
     */
    val validationErrorObservable: Observable<List<OrderErrorType>>

    val avaProtectStatusCheckedObservable: Observable<Boolean>

    val currentOrderObservable: Observable<T>

    fun attachTo(orderEditorModel: OrderEditorModelWrapper)

    fun detachFrom(orderEditorModel: OrderEditorModelWrapper)

    enum class OrderErrorType {
        PriceError,
        LotsError,
        AmountError,
        RequiredError,
        MarginError,
        OffsetError,
        PlError,
        HedgingIsForbidden,
        OppositeOrderWillBeCancelled
    }

    companion object {

        fun createRxCloseOrderEditorListener(): RxOrderEditorDataAdapter<CloseOrderData> {
            return RxOrderEditorDataAdapterImpl()
        }

        /**
         * Returns the same implementation as the close-order factory, and only the type parameter
         * changes, so each call site is type-checked against ProtectedOrder instead of
         * CloseOrderData.
         */
        fun createRxModifyEditorListener(): RxOrderEditorDataAdapter<ProtectedOrder> {
            return RxOrderEditorDataAdapterImpl()
        }
    }
}
