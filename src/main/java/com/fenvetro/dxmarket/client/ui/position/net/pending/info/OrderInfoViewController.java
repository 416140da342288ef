/*
 * Screen controller showing one pending order and letting the user close or edit it, or start a
 * new trade. On resume it subscribes to the model's order stream, first replaying the order it was
 * opened with, and stores each emission in requestedOrder before handing it on for display. The
 * menu button opens a bottom sheet of actions, and handleOptionsCallback maps the choice to the
 * model or to closeOrder. A close runs in steps: closeOrder shows a confirmation dialog,
 * confirming calls requestCloseOrder, and the cancel request's subscribe, success and error
 * handlers show and hide the progress indication. Those handlers also end the OpenTelemetry spans
 * and call an OrderActionCallback, which times the request with a per-request DxTrace.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending.info;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.performance.DxTrace;
import com.fenvetro.dxmarket.client.session.api.Actions;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics;
import com.fenvetro.dxmarket.client.tracing.OTELMobtr;
import com.fenvetro.dxmarket.client.tracing.OTELMobtrKt;
import com.fenvetro.dxmarket.client.ui.generic.action.MessageDisconnectListener;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationTypes;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationHolder;
import com.fenvetro.dxmarket.client.ui.generic.dialog.LandabexBottomSheetDialogsKt;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandaBexAlertDialogFactoryKt;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.view.ModalProgressViewHolder;
import com.fenvetro.dxmarket.client.ui.position.details.OrderInfoHeaderViewHolder;
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;
import com.fenvetro.dxmarket.client.ui.trade.controller.OrderActionCallback;
import com.fenvetro.dxmarket.client.updates.rx.RxUtils;
import com.fenvetro.dxmarket.library.R;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.context.Scope;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class OrderInfoViewController extends DetailsViewController {
    private final OrderInfoModel orderInfoModel;
    private final IndicationHolder indicationHolder;
    /**
     * One indication type is used for every show and hide call, so each hide clears the progress
     * that onCloseOrderSubscribe showed.
     */
    private final DefaultIndicationTypes cancelOrderIndicationType = DefaultIndicationTypes.ORDER_CANCEL_LOADING;
    /**
     * Set by closeOrder and cleared only through closeCancelOrderDialog, which the dialog's cancel
     * action calls.
     */
    private LandabexDialogFragment cancelOrderDialog;
    private UIEventProcessor processor;
    /**
     * Starts as the order the screen was opened with and is replaced by each stream emission, so
     * menu actions always use the latest version.
     */
    private ComposedOrder requestedOrder;
    /**
     * Replaced on every close request in requestCloseOrder and read by the callback's start and
     * stop calls, so it must be assigned before onStart runs.
     */
    private DxTrace cancelOrderIssueTrace;

    public OrderInfoViewController(ControllerHost host, ComposedOrder composedOrder, OrderInfoModel orderInfoModel) {
        super(host);

        this.orderInfoModel = orderInfoModel;
        this.requestedOrder = composedOrder;
        // The progress indication is a modal view driven by this controller's performer, combined
        // with the app state from the model's data provider.
        this.indicationHolder = new IndicationHolder(getApp().getResources(), orderInfoModel.getAppDataProvider().getState(), new ModalProgressViewHolder(getContext(), new ModalProgressViewHolder.DefaultPerformerListener(getPerformer())));
        setToolbarConfiguration(new DefaultConfiguration(getContext().getString(R.string.order_details_title)));

        // Must run in the constructor, because onEvent dereferences processor for every event.
        initDialogData();
    }

    @NotNull
    private OrderActionCallback getOrderActionCallback() {
        // A new callback is built per close request, so its span field belongs to that one
        // request.
        return new OrderActionCallback() {

            private Span span;

            @Override
            public void onStart(@NonNull String symbol, Action action) {
                // This CloseOrder span is separate from the OrderAction span that closeOrder opens
                // and that onCloseOrderSuccess or onCloseOrderError ends.
                span = OTELMobtrKt.startSpan(OTELMobtr.INSTANCE, AvaOTELSemantics.SpanName.CloseOrder, null);
                span.setAttribute("ava.order.symbol", symbol);
                // Works only because requestCloseOrder assigns cancelOrderIssueTrace just before
                // calling onStart; otherwise this would dereference null.
                getCancelOrderIssueTrace().start();
            }

            @Override
            public void onSuccess() {
                getCancelOrderIssueTrace().stop();
                // Guards against this being called on a callback whose onStart never ran, which
                // would leave span null.
                if (span != null) {
                    span.end();
                }
            }

            @Override
            public void onError(@NotNull ErrorTO error) {
                getCancelOrderIssueTrace().stop();
                // Shows the server error, with order_cancel_error as the fallback message
                // resource.
                showErrorIfExist(error, R.string.order_cancel_error);
                if (span != null) {
                    span.end();
                }
            }

            @Override
            public void onDisconnect() {
                new MessageDisconnectListener(getPerformer()).onDisconnect();
                if (span != null) {
                    span.end();
                }
            }
        };
    }

    /**
     * Dropping the reference after dismiss makes repeated calls do nothing.
     */
    private void closeCancelOrderDialog() {
        if (cancelOrderDialog != null) {
            cancelOrderDialog.dismiss();
            cancelOrderDialog = null;
        }
    }

    private DxTrace getOrderIssueTrace(String symbol) {
        // The trace is keyed "cancel_order_issue" and tagged with a single field; for example,
        // symbol "EURUSD" gives {"instrument" -> "EURUSD"}.
        final Map<String, String> fields = Collections.singletonMap("instrument", symbol);
        return getApp().getDxTraceProvider().getDxTrace("cancel_order_issue", fields);
    }

    /**
     * Returns a Kotlin Function1 for the bottom sheet; each branch acts on requestedOrder as it is
     * at selection time.
     */
    private Function1<? super NetActionTypeEnum, Unit> handleOptionsCallback() {
        return new Function1<NetActionTypeEnum, Unit>() {
            @Override
            public Unit invoke(NetActionTypeEnum netActionTypeEnum) {
                switch (netActionTypeEnum) {
                    case NEW:
                        // NEW is offered only when a new-trade model exists, but the model is
                        // asked again here because it may return null by the time the user picks.
                        if (orderInfoModel.getNewTradeModel() != null) {
                            orderInfoModel.getNewTradeModel().onNewTrade();
                        }
                        break;
                    case EDIT:
                        // The session Order is converted to its transfer form, OrderTO, before it
                        // goes to the model.
                        orderInfoModel.onEditOrder(MobtrExtKt.toOrderTO(requestedOrder.getOrder()));
                        break;
                    case CLOSE:
                        // CLOSE sends nothing yet; it only opens the confirmation dialog, and the
                        // request waits for the user to confirm.
                        closeOrder(requestedOrder.getAccountTO(), MobtrExtKt.toOrderTO(requestedOrder.getOrder()));
                        break;
                }
                return Unit.INSTANCE;
            }
        };
    }

    // Processor that leaves all data holder change events to the default handling
    private void initDialogData() {
        // Because process returns false, onEvent falls through to the base controller's handling.
        processor = new UIEventProcessor() {
            @Override
            public boolean process(DataHolderChangedEvent event) {
                return false;
            }
        };
    }

    private void handleCloseOrderError(OrderActionCallback callback, Throwable e) {
        // Disconnect failures go to onDisconnect, and OrderActionFailed failures go to onError
        // with the server's ErrorTO. Any other OrderActionFailure subtype reaches neither branch,
        // and non-order throwables are passed to RxUtils.onError tagged with this class.
        if (e instanceof Actions.OrderActionFailure) {
            if (e instanceof Actions.OrderActionFailure.Disconnect) {
                callback.onDisconnect();
            } else if (e instanceof Actions.OrderActionFailure.OrderActionFailed) {
                callback.onError(((Actions.OrderActionFailure.OrderActionFailed) e).getError());
            }
        } else {
            RxUtils.onError(getClass(), e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_info_layout;
    }

    @Override
    public GenericViewHolder[] newViewHolders(View rootView) {
        // The account currency from the user data is what OrderInfoViewHolder uses to format
        // quantities.
        final String unitName = orderInfoModel.getAppDataProvider().getUserData().getCurrency();

        // The header and body holders share the same root view and use this controller as their
        // event listener.
        return new GenericViewHolder[]{new OrderInfoHeaderViewHolder(getContext(), rootView, this),
                new OrderInfoViewHolder(getContext(), rootView, this, unitName)};
    }

    @Override
    public void onCreateMenu(@NonNull Menu inflator, @NonNull MenuInflater menu) {
        // Here the Menu argument is named inflator and the MenuInflater is named menu; this call
        // fills the Menu from order_details_menu.
        menu.inflate(R.menu.order_details_menu, inflator);
        MenuItem itemView = inflator.getItem(0);
        // Forces the first inflated item to always show in the toolbar instead of the overflow
        // menu.
        itemView.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // The short-circuit means the base controller sees the event only when the processor does
        // not consume it.
        return event.processBy(processor) || super.onEvent(event);
    }

    private void updateRequestedOrder(ComposedOrder order) {
        // The order is stored before display, so a menu action chosen afterwards acts on this
        // version.
        this.requestedOrder = order;
        setDataFromUpdate(order);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_order_details_button) {
            // CLOSE and EDIT are always listed, in that order, and NEW is appended as a third
            // entry only when a new-trade model exists.
            List<NetActionTypeEnum> viewHolders = new ArrayList<>(Arrays.asList(NetActionTypeEnum.CLOSE, NetActionTypeEnum.EDIT));
            if (orderInfoModel.getNewTradeModel() != null) {
                viewHolders.add(NetActionTypeEnum.NEW);
            }
            LandabexBottomSheetDialogsKt.bottomSheetOrderActionDialog(
                    handleOptionsCallback(),
                    viewHolders,
                    getContext(), R.string.order_action_dialog_title
            ).show();
            // Returning true marks the item as handled and skips the base handling.
            return true;
        }
        return super.onMenuItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the cancel progress on pause so the modal indication is not left showing when the
        // screen comes back.
        if (indicationHolder.isIndicationShown()) {
            indicationHolder.hide(cancelOrderIndicationType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // startWith emits requestedOrder first, so the view fills at once even before the model's
        // stream emits; every emission then goes through updateRequestedOrder.
        addRxSubscription(
                orderInfoModel.getOrders()
                        .startWith(requestedOrder),
                this::updateRequestedOrder);
    }

    public void closeOrder(AccountTO accountTO, OrderTO order) {
        // The OrderAction span is made current only while the dialog is built and shown. It is
        // ended later by onCloseOrderSuccess or onCloseOrderError, which receive it through
        // closeRequest.
        Span span = OTELMobtrKt.startSpan(OTELMobtr.INSTANCE, AvaOTELSemantics.SpanName.OrderAction, null);
        Scope scope = span.makeCurrent();
        final AppDataProvider appDataProvider = orderInfoModel.getAppDataProvider();
        // Deferred: the cancel request is built and sent only when the user confirms in the
        // dialog.
        final Function0<Unit> closeRequest = () -> requestCloseOrder(order, appDataProvider, accountTO, span);
        final Function0<Unit> onDialogCancel = () -> {
            closeCancelOrderDialog();
            return Unit.INSTANCE;
        };
        final String currency = appDataProvider.getUserData().getCurrency();
        cancelOrderDialog = LandaBexAlertDialogFactoryKt.cancelOrderDialog(getContext(), order, closeRequest, onDialogCancel, appDataProvider, currency);
        cancelOrderDialog.show("CancelOrder");
        // Closing the scope here means the span is current only during dialog setup; the confirmed
        // request later runs outside this scope.
        scope.close();
    }

    /**
     * Runs from doOnSubscribe, which sits upstream of subscribeOn(mainThread), so the indication
     * is shown on the main thread.
     */
    private void onCloseOrderSubscribe(Disposable disposable) throws Exception {
        // Progress is shown at subscription time and hidden in onCloseOrderSuccess or onCloseOrderError.
        indicationHolder.show(cancelOrderIndicationType);
    }

    /**
     * Order matters: the progress is hidden, then the callback stops the issue trace and ends its
     * CloseOrder span, and then the OrderAction span from closeOrder is ended.
     */
    private void onCloseOrderSuccess(OrderActionCallback callback, Span span) throws Exception {
        indicationHolder.hide(cancelOrderIndicationType);
        callback.onSuccess();
        span.end();
    }

    /**
     * On failure the OrderAction span is marked ERROR before it ends; what happens to the callback
     * depends on the failure type, as handleCloseOrderError sorts it.
     */
    private void onCloseOrderError(OrderActionCallback callback, Span span, Throwable throwable) throws Exception {
        indicationHolder.hide(cancelOrderIndicationType);
        this.handleCloseOrderError(callback, throwable);
        span.setStatus(StatusCode.ERROR);
        span.end();
    }

    // --- Close order
    private Unit requestCloseOrder(final OrderTO order, AppDataProvider appDataProvider, AccountTO accountTO, final Span span) {
        // Must precede onStart below, which starts this trace through getCancelOrderIssueTrace.
        cancelOrderIssueTrace = getOrderIssueTrace(order.getInstrument().getSymbol());
        final RxActions rxActions = appDataProvider.getRxApi().getActions();
        final OrderActionCallback orderActionCallback = getOrderActionCallback();

        // Opens the CloseOrder span and starts the trace before the cancel request is subscribed.
        orderActionCallback.onStart(order.getInstrument().getSymbol(), OrderActionCallback.Action.Close);

        // subscribeOn(mainThread) makes the subscription, and with it onCloseOrderSubscribe's
        // progress display, happen on the UI thread. Completion goes to the success lambda and
        // failure to the error lambda.
        addRxSubscription(rxActions.cancelOrder(accountTO, order)
                        .doOnSubscribe(this::onCloseOrderSubscribe)
                        .subscribeOn(AndroidSchedulers.mainThread()),
                () -> onCloseOrderSuccess(orderActionCallback, span),
                throwable -> onCloseOrderError(orderActionCallback, span, throwable));

        // Returned because the dialog takes this as a Kotlin Function0<Unit>.
        return Unit.INSTANCE;
    }

    private DxTrace getCancelOrderIssueTrace() {
        // Null until the first requestCloseOrder call.
        return cancelOrderIssueTrace;
    }


}
