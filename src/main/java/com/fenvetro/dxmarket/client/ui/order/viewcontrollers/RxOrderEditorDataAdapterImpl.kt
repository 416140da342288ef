/*
 * Turns order editor listener callbacks into RxJava streams for the order UI. Once attachTo
 * registers the inner listener, each model update is pushed into a behavior subject, and error
 * lists are recomputed for the main order and its attached stop-loss and take-profit legs.
 * AvaProtect status, duration and price errors go to their own subjects. The public observables
 * map or combine these subjects, and validationErrorObservable merges every error source into one
 * list. Model-derived streams stay silent until the first firstUpdate or validityStateChanged
 * callback.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderIssueAllowedStateEnum
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.client.model.order.OrderData
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectListener
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.AttachedLimitOrder
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.RxOrderEditorDataAdapter.OrderErrorType
import com.fenvetro.dxmarket.client.util.isChecked

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject

/**
 * The type argument T is only checked by an erased cast, so it must match the order data class the
 * model actually holds.
 */
internal class RxOrderEditorDataAdapterImpl<T: AbstractOrder> : RxOrderEditorDataAdapter<T> {
    /**
     * Shared by the take-profit and stop-loss streams; it drops every order that is not a
     * ProtectedOrder before casting.
     */
    private val toPriceOrderTransformer: ObservableTransformer<T, ProtectedOrder> = initTransformer()
    private val orderEditorModelListener: OrderModelListener = OrderModelListener()
    /**
     * Has no initial value, so every model-derived observable waits for the listener's first
     * callback; late subscribers get the latest model replayed.
     */
    private val orderModelState: BehaviorSubject<OrderEditorModel> = BehaviorSubject.create()

    /**
     * The unchecked cast does nothing at runtime because of erasure; a wrong T only fails where a
     * subscriber uses the value as its concrete type.
     */
    override val currentOrderObservable: Observable<T> = orderModelState
            .map { extractCurrentOrder(it) }
    override val validationDetailsObservable: Observable<OrderValidationDetailsTO> = orderModelState
            .map { extractValidationDetails(it) }
    override val parametersObservable: Observable<OrderEditorParameters> = orderModelState
            .map { extractParameters(it) }
    override val orderEditorContextObservable: Observable<OrderEditorContextTO> = orderModelState
            .map { extractContext(it) }
    override val accountObservable: Observable<AccountTO> = orderModelState
            .map { extractAccount(it) }

    /**
     * Starts as INVISIBLE so the AvaProtect streams, and therefore combineLatest, have a value
     * before any status callback.
     */
    private val avaProtectStatusSubject = BehaviorSubject.createDefault(AvaProtectStatus.INVISIBLE)
    private val isAvaProtectChecked = avaProtectStatusSubject
        .map { toAvaProtectChecked(it) }
    /**
     * An empty string means no AvaProtect price error; any other text counts as an error.
     */
    private val avaProtectErrors = BehaviorSubject.createDefault("")

    /**
     * True only for VISIBLE_AVAILABLE_CHECKED, which is narrower than the isChecked test used for
     * error reporting.
     */
    override val avaProtectStatusCheckedObservable: Observable<Boolean> = avaProtectStatusSubject
            .map { isVisibleAvailableChecked(it) }

    /**
     * Fed by selectedTradingHoursChanged and has no default, so subscribers see nothing until a
     * duration is selected.
     */
    override val avaProtectDurationSubject: BehaviorSubject<AvaProtectDurationTO> = BehaviorSubject.create()

    /**
     * Emits only when the current order is protected and take profit is enabled; other updates are
     * skipped rather than mapped to null.
     */
    override val takeProfitOrder: Observable<AttachedLimitOrder> = currentOrderObservable
        .compose(toPriceOrderTransformer)
        .filter { hasTakeProfitEnabled(it) }
        .map { extractTakeProfitOrder(it) }

    override val stopLossOrder: Observable<AttachedStopOrder> = currentOrderObservable
        .compose(toPriceOrderTransformer)
        .filter { hasStopLossEnabled(it) }
        .map { extractStopLossOrder(it) }

    /**
     * The SL, TP and main-order error subjects start empty so combineLatest can emit; checkOrder
     * replaces each list whole on every update.
     */
    private val tpErrors = BehaviorSubject.createDefault(emptyList<OrderErrorType>())
    private val slErrors = BehaviorSubject.createDefault(emptyList<OrderErrorType>())
    private val orderErrorObservable = BehaviorSubject.createDefault(emptyList<OrderErrorType>())

    /**
     * Built during construction, so it must stay below the subjects it reads, or those would still
     * be null. It first emits after every source has a value, which needs a model, and repeats of
     * an equal list are dropped.
     */
    override val validationErrorObservable: Observable<List<OrderErrorType>> = Observable
        .combineLatest(getAttachedSLErrors(), getAttachedTpErrors(), orderErrorObservable, getAvaProtectErrors(), getLimitedTradingErrors(),
                Function5 { sl: List<OrderErrorType>,
                            tp: List<OrderErrorType>,
                            order: List<OrderErrorType>,
                            ava: Boolean,
                            limited: List<OrderErrorType> ->
                    mergeValidationErrors(sl, tp, order, ava, limited)
                })
        .distinctUntilChanged()

    private fun extractCurrentOrder(model: OrderEditorModel): T = cast(model.getOrderData())
    private fun extractValidationDetails(model: OrderEditorModel): OrderValidationDetailsTO = model.getValidationDetails()
    private fun extractParameters(model: OrderEditorModel): OrderEditorParameters = model.getParametersHolder()
    private fun extractContext(model: OrderEditorModel): OrderEditorContextTO = model.getContext()
    private fun extractAccount(model: OrderEditorModel): AccountTO = model.getAccount()

    @Suppress("UNCHECKED_CAST")
    private fun cast(orderData: OrderData): T = orderData as T

    /**
     * Only priced orders are checked: UNSAFE maps to OppositeOrderWillBeCancelled, PROHIBITED to
     * HedgingIsForbidden, and any other state gives no error.
     */
    private fun checkHedging(order: AbstractOrder): OrderErrorType? {
        if (order !is PriceOrder) return null

        return when (order.orderIssueAllowedState) {
            PricedOrderIssueAllowedStateEnum.UNSAFE -> OrderErrorType.OppositeOrderWillBeCancelled
            PricedOrderIssueAllowedStateEnum.PROHIBITED -> OrderErrorType.HedgingIsForbidden
            else -> null
        }
    }

    /**
     * Produces a list with zero or one element, so it can be concatenated directly in
     * mergeValidationErrors.
     */
    private fun checkLimitedTrading(order: AbstractOrder) = listOfNotNull(checkHedging(order))
    private fun isProtectedOrder(order: AbstractOrder) = order is ProtectedOrder

    /**
     * An order that is not protected counts as having the leg disabled, so any stored SL or TP
     * errors are hidden.
     */
    private fun isSlEnabled(order: AbstractOrder) = (order as? ProtectedOrder)?.isStopLossEnabled ?: false
    private fun isTakeProfitEnabledOf(order: AbstractOrder) = (order as? ProtectedOrder)?.isTakeProfitEnabled ?: false

    private fun hasStopLossEnabled(order: ProtectedOrder) = order.isStopLossEnabled
    private fun hasTakeProfitEnabled(order: ProtectedOrder) = order.isTakeProfitEnabled

    private fun extractStopLossOrder(order: ProtectedOrder) = order.stopLossOrder
    private fun extractTakeProfitOrder(order: ProtectedOrder) = order.takeProfitOrder

    private fun hasAvaProtectError(text: String) = text.isNotEmpty()

    private fun isVisibleAvailableChecked(status: AvaProtectStatus) = status == AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED
    private fun toAvaProtectChecked(status: AvaProtectStatus) = status.isChecked()

    /**
     * AvaProtect errors count only when the feature is checked and its price error text is
     * non-empty.
     */
    private fun andAvaProtectErrors(isEnabled: Boolean, hasErrors: Boolean) = isEnabled && hasErrors

    /**
     * For example, [PriceError] with the leg disabled becomes an empty list.
     */
    private fun filterSlErrors(slErrorList: List<OrderErrorType>, isEnabled: Boolean) = if (isEnabled) slErrorList else emptyList()
    private fun filterTpErrors(tpErrorList: List<OrderErrorType>, isEnabled: Boolean) = if (isEnabled) tpErrorList else emptyList()

    /**
     * The result is ordered as order, limited trading, SL, TP, then AvaProtect, and duplicates are
     * kept. For example, orderErrors [PriceError] with an AvaProtect error gives [PriceError,
     * MarginError], while orderErrors [MarginError] gives just [MarginError].
     */
    private fun mergeValidationErrors(slErrors: List<OrderErrorType>,
                              tpErrors: List<OrderErrorType>,
                              orderErrors: List<OrderErrorType>,
                              avaProtectErrors: Boolean,
                              limitedTradingErrors: List<OrderErrorType>): List<OrderErrorType> {
        // An AvaProtect error is reported as a margin error unless the order already has one
        val avaProtect = if (orderErrors.none { it == OrderErrorType.MarginError } && avaProtectErrors) {
            OrderErrorType.MarginError
        } else {
            null
        }
        // The possibly null AvaProtect entry is wrapped in a list and removed by filterNotNull.
        return (orderErrors + limitedTradingErrors + slErrors + tpErrors + listOf(avaProtect)).filterNotNull()
    }

    /**
     * checkOrder publishes SL errors even when the leg is off, so they are paired here with the
     * current enabled flag and filtered.
     */
    private fun getAttachedSLErrors() = Observable.combineLatest(slErrors,
        currentOrderObservable.map { isSlEnabled(it) },
        BiFunction { errors: List<OrderErrorType>, enabled: Boolean -> filterSlErrors(errors, enabled) })

    private fun getAttachedTpErrors() = Observable.combineLatest(tpErrors,
        currentOrderObservable.map { isTakeProfitEnabledOf(it) },
        BiFunction { errors: List<OrderErrorType>, enabled: Boolean -> filterTpErrors(errors, enabled) })

    /**
     * Re-evaluates whenever either the checked status or the error text changes.
     */
    private fun getAvaProtectErrors() = Observable.combineLatest(isAvaProtectChecked,
                                                                 avaProtectErrors.map { hasAvaProtectError(it) },
                                                                 BiFunction { isEnabled: Boolean, hasErrors: Boolean -> andAvaProtectErrors(isEnabled, hasErrors) })

    private fun getLimitedTradingErrors() = currentOrderObservable.map { checkLimitedTrading(it) }

    private fun initTransformer() = ObservableTransformer<T, ProtectedOrder> {
        it.filter { order -> isProtectedOrder(order) }
                .cast(ProtectedOrder::class.java)
    }

    /**
     * Nothing model-related is emitted until this registration and a following model callback.
     */
    override fun attachTo(orderEditorModel: OrderEditorModelWrapper) {
        orderEditorModel.add(orderEditorModelListener)
    }

    override fun detachFrom(orderEditorModel: OrderEditorModelWrapper) {
        orderEditorModel.remove(orderEditorModelListener)
    }

    @Suppress("TooManyFunctions")
    inner class OrderModelListener : EmptyOrderEditorListener() {
        private fun plErrorType() = OrderErrorType.PlError
        private fun priceErrorType() = OrderErrorType.PriceError
        private fun requiredErrorType() = OrderErrorType.RequiredError
        private fun closeLotsErrorType() = OrderErrorType.LotsError
        private fun closeMarginErrorType() = OrderErrorType.MarginError
        private fun priceLotsErrorType() = OrderErrorType.LotsError
        private fun priceAmountErrorType() = OrderErrorType.AmountError
        private fun priceMarginErrorType() = OrderErrorType.MarginError
        private fun offsetErrorType() = OrderErrorType.OffsetError
        private fun closeAmountErrorType() = OrderErrorType.AmountError

        /**
         * Builds the error type lazily and only for non-empty text.
         */
        private fun asOrderError(text: String, asError: () -> OrderErrorType) =
            if (text.isNotEmpty()) asError() else null

        /**
         * A valid leg reports nothing. Otherwise its priced-order errors are followed by offset
         * and P/L errors, when their texts are non-empty.
         */
        private fun checkAttachedErrors(order: AttachedOrder): List<OrderErrorType> {
            if (order.validate()) return emptyList()

            val offsetError = asOrderError(order.offsetErrorString) { offsetErrorType() }
            val plError = asOrderError(order.plError) { plErrorType() }
            return (getPriceOrderError(order) + offsetError + plError).filterNotNull()
        }

        /**
         * The first matching branch wins. Attached orders must be tested before PriceOrder, and
         * ProtectedOrder before PriceOrder, or their errors would go to the wrong subject.
         */
        private fun checkOrder(order: AbstractOrder) {
            when (order) {
                is AttachedStopOrder -> slErrors.onNext(checkAttachedErrors(order))
                is AttachedLimitOrder -> tpErrors.onNext(checkAttachedErrors(order))
                is CloseOrderData -> orderErrorObservable.onNext(getCloseOrderError(order))
                is ProtectedOrder -> {
                    // The protected order's own errors are published first, then each leg recurses
                    // into its matching attached-order branch, whether or not it is enabled.
                    orderErrorObservable.onNext(getPriceOrderError(order))
                    checkOrder(order.stopLossOrder)
                    checkOrder(order.takeProfitOrder)
                }
                is PriceOrder -> orderErrorObservable.onNext(getPriceOrderError(order))
                else -> { /* do nothing */ }
            }
        }

        /**
         * There is no validate short-circuit here; the three error texts are read on every call.
         */
        private fun getCloseOrderError(order: CloseOrderData): List<OrderErrorType> {
            return listOfNotNull(
                asOrderError(order.lotsError) { closeLotsErrorType() },
                asOrderError(order.unitsAmountError) { closeAmountErrorType() },
                asOrderError(order.marginError) { closeMarginErrorType() },
            )
        }

        /**
         * A valid order yields an empty list; otherwise each non-empty error text adds its type in
         * a fixed order.
         */
        private fun getPriceOrderError(order: PriceOrder): List<OrderErrorType> {
            if (order.validate()) return emptyList()

            return listOfNotNull(
                asOrderError(order.priceError) { priceErrorType() },
                asOrderError(order.lotsError) { priceLotsErrorType() },
                asOrderError(order.unitsAmountError) { priceAmountErrorType() },
                asOrderError(order.requiredValueError) { requiredErrorType() },
                asOrderError(order.marginError) { priceMarginErrorType() },
            )
        }

        /**
         * Only the price error and the trading-hours selection are forwarded; the price and
         * expiration callbacks are ignored.
         */
        override fun avaProtectListener(): AvaProtectListener = object: AvaProtectListener {
            override fun priceChanged(price: String) {}
            override fun priceErrorChanged(priceError: String) {
                avaProtectErrors.onNext(priceError)
            }
            override fun selectedTradingHoursChanged(duration: AvaProtectDurationTO) {
                avaProtectDurationSubject.onNext(duration)
            }
            override fun predictedExpirationChanged(predictedExpiration: Long) {}
        }

        override fun avaProtectStatusChanged(avaProtectStatus: AvaProtectStatus) {
            avaProtectStatusSubject.onNext(avaProtectStatus)
        }

        /**
         * The model is published before errors are recomputed, so combined streams may briefly
         * pair the new model with the previous error lists. The cast throws if the order data is
         * not an AbstractOrder.
         */
        override fun firstUpdate(model: OrderEditorModel) {
            orderModelState.onNext(model)
            checkOrder(model.getOrderData() as AbstractOrder)
        }

        /**
         * Handled the same way as firstUpdate: the model is published first, then every error
         * subject is refreshed.
         */
        override fun validityStateChanged(model: OrderEditorModel) {
            orderModelState.onNext(model)
            checkOrder(model.getOrderData() as AbstractOrder)
        }
    }
}
