/*
 * Shows pending orders and handles their cancellation, while editing, order info and the new-trade
 * model are passed on to the model. For a cancel, showCloseOrderConfirmDialog opens a dialog whose
 * confirm action calls closeOrder. closeOrder starts a tracing span and a performance trace, shows
 * a loading indication and subscribes to the cancel request. The result is sent to a
 * DefaultActionCallback, the span is ended, and a successful close is logged. Subscriptions are
 * kept in one CompositeDisposable that onStop disposes, and a new one is created on the next
 * cancel.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import android.view.View
import android.view.ViewGroup
import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.session.api.Actions
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.toOrderTO
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationTypes
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationHolder
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.cancelOrderDialog
import com.fenvetro.dxmarket.client.ui.generic.info.InfoPopup
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProviderPopup
import com.fenvetro.dxmarket.client.ui.generic.info.PendingPositionStringProvider
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.generic.view.ModalProgressViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.trade.controller.DefaultActionCallback
import com.fenvetro.dxmarket.client.updates.rx.RxUtils
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.order.OrderActionCompleteAvaLog
import com.fenvetro.dxmarket.library.R
import io.opentelemetry.api.trace.StatusCode
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections

/**
 * View controller which shows list of pending orders.
 *
 * @see PendingOrderListModel.openInstrumentSummary
 */
abstract class BasePendingOrderListViewController(
    context: ControllerHost,
    private val model: BasePendingOrderListModel
) : SimpleViewController(context), PendingOrderListController {

    /**
     * Holds the subscriptions of in-flight cancel requests. It is null until the first cancel and
     * is set back to null in onStop.
     */
    private var issuingOrderDisposable: CompositeDisposable? = null
    private var cancelDialog: LandabexDialogFragment? = null


    override fun editOrder(order: Order) {
        model.editOrder(order.toOrderTO())
    }

    override fun onStop() {
        super.onStop()
        // A disposed CompositeDisposable also disposes anything added to it later, so it is
        // dropped here rather than reused, and getOrInitIssuingOrderDisposable creates a fresh
        // one.
        issuingOrderDisposable?.dispose()
        issuingOrderDisposable = null
    }

    override fun openOrderInfo(order: ComposedOrder) {
        model.openOrderInfo(order)
    }



    private fun closeOrder(order: Order, account: AccountTO) {
        // The pair holds the span in first and its scope in second. The span is ended in the
        // subscribe callbacks, and the scope is closed once the subscription is set up.
        val orderEditorSpan = OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.OrderAction)
        val closeOrderIndication = getIndicationHolder()
        val cancelOrderType = DefaultIndicationTypes.ORDER_CANCEL_LOADING
        val orderIssueTrace = getOrderIssueTrace(order.instrument.symbol)
        // Started before the request so that the DefaultActionCallback it is passed to can
        // complete it on success, error or disconnect.
        orderIssueTrace.start()

        val cancelOrderCallback =
            object : DefaultActionCallback(orderIssueTrace, performer) {
                // Runs the base error handling first, then shows the error with the
                // cancel-specific message resource.
                override fun onError(error: ErrorTO) {
                    super.onError(error)
                    showErrorIfExist(error, R.string.order_cancel_error)
                }
            }

        // doOnSubscribe shows the loading indication only once the request is subscribed. Both
        // terminal callbacks below hide it again.
        val completable =
            model.appDataProvider.rxApi.actions.cancelOrder(account, order.toOrderTO()).doOnSubscribe { closeOrderIndication.show(cancelOrderType) }


        // Order action failures go to handleIssueResult, and any other throwable goes to
        // RxUtils.onError. Either way the span is marked ERROR and ended. On completion the
        // callback's onSuccess runs and the close is logged.
        getOrInitIssuingOrderDisposable().add(completable.subscribeBy(
            onError = {
                closeOrderIndication.hide(cancelOrderType)
                if (it is Actions.OrderActionFailure) {
                    handleIssueResult(it, cancelOrderCallback)
                } else {
                    RxUtils.onError(this::class.java, it)
                }
                orderEditorSpan.first.setStatus(StatusCode.ERROR)
                orderEditorSpan.first.end()
            },
            onComplete = {
                closeOrderIndication.hide(cancelOrderType)
                cancelOrderCallback.onSuccess()
                orderEditorSpan.first.end()
                logClosedOrder(order.instrument.symbol)
            }
        ))

        // This closes only the scope; the span stays open until the cancel request completes or
        // fails.
        orderEditorSpan.second.close()
    }

    /**
     * Creates and stores the disposable lazily, so a cancel after onStop still has a live
     * container.
     */
    private fun getOrInitIssuingOrderDisposable(): CompositeDisposable {
        return issuingOrderDisposable ?: CompositeDisposable().also {
            issuingOrderDisposable = it
        }
    }

    private fun getOrderIssueTrace(instrument: String?): DxTrace {
        // The instrument may be null, and it is stored under the "instrument" key.
        val params = Collections.singletonMap<String, String>("instrument", instrument)
        return app.dxTraceProvider.getDxTrace("cancel_order_issue", params)
    }

    private fun getIndicationHolder(): IndicationHolder {
        val progressViewHolder =
            ModalProgressViewHolder(context, ModalProgressViewHolder.DefaultPerformerListener(performer))
        return IndicationHolder(app.resources, model.appDataProvider.state, progressViewHolder)
    }

    /**
     * Disconnect maps to onDisconnect, and OrderActionFailed passes its ErrorTO to onError, which
     * also shows the error message.
     */
    private fun handleIssueResult(orderActionFailure: Actions.OrderActionFailure, callback: DefaultActionCallback) {
        when (orderActionFailure) {
            Actions.OrderActionFailure.Disconnect -> callback.onDisconnect()
            is Actions.OrderActionFailure.OrderActionFailed -> callback.onError(orderActionFailure.error)
        }
    }

    private fun logClosedOrder(symbol: String?) {
        LandabexLogger.log(
            OrderActionCompleteAvaLog(
                model.appDataProvider, OrderEditorActionEnum.CLOSE_ORDER, symbol = symbol
            )
        )
    }

    /**
     * Passed to the cancel dialog as its dismiss callback.
     */
    internal fun dismissDialog() {
        cancelDialog?.dismiss()
        cancelDialog = null
    }

    override fun showComposedOrderPopup(order: ComposedOrder, root: View) {
            // The popup is attached to this controller's view and anchored at root. Its text comes
            // from PendingPositionStringProvider for the given order.
            InfoStringProviderPopup<ComposedOrder>(InfoPopup(view as ViewGroup, root)).show(PendingPositionStringProvider(context), order)
    }

    override fun showCloseOrderConfirmDialog(account: AccountTO, order: Order) {

        // The dialog uses the user's currency. Its confirm action runs closeOrder, and it is shown
        // with the "CancelOrder" tag.
        model.appDataProvider.userData.currency.let {
            context.cancelOrderDialog(
                order.toOrderTO(), {
                    closeOrder(
                        order, account
                    )
                }, ::dismissDialog, model.appDataProvider, it
            )
        }.show("CancelOrder")
    }


    override fun getNewTradeModel(): PendingOrderListModel.NewTradeModel? = model.newTradeModel

}
