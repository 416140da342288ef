/*
 * Abstract order-editor screen controller that hosts a composite content controller, forwards live
 * object events to it, and issues the order when an IssueOrderEvent arrives. Its lifecycle builds
 * state in order. onStart creates traces, a progress dialog and a live object subscriber and
 * starts the content; onResume registers the model listeners, subscribes to the live objects and
 * enables the orientation listener. onPause and onStop undo these steps. Issuing runs the
 * wrapper's Completable inside a tracing span, sets the data holder's waiting flag and reports
 * results through an action callback. Subclasses supply the trace keys.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.performance.DxTrace;
import com.fenvetro.dxmarket.client.session.api.Actions;
import com.fenvetro.dxmarket.client.session.lo.LiveObjectSubscriber;
import com.fenvetro.dxmarket.client.session.lo.LiveObjectSubscriberImpl;
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics;
import com.fenvetro.dxmarket.client.tracing.OTELMobtr;
import com.fenvetro.dxmarket.client.tracing.OTELMobtrKt;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.BaseDxDialog;
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.BaseProgressDialog;
import com.fenvetro.dxmarket.client.ui.generic.event.BackPressedEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent;
import com.fenvetro.dxmarket.client.ui.trade.controller.DefaultActionCallback;
import com.fenvetro.dxmarket.client.ui.trade.controller.OrderActionCallback;
import com.fenvetro.dxmarket.client.ui.trade.view.ShowMarketClosedMessageFunction;
import com.fenvetro.dxmarket.client.updates.rx.RxUtils;
import com.fenvetro.dxmarket.client.util.DynamicStringResourceSupplier;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.order.OrderActionCompleteAvaLog;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.context.Scope;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.jetbrains.annotations.NotNull;

public abstract class OrderEditorViewControllerAdapter extends IndicationViewController implements LiveObjectListener {
  /**
   * Holds the subscriptions of pending order issues; cleared in onStop.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final ViewController adaptable;
  @Nullable
  private final BiConsumer<OrderEditorDataHolder, Integer> fullscreenChartOpener;
  protected final AppDataProvider appDataProvider;
  private final OrderEditorLO orderEditorLO;
  /**
   * The content controller's own live object listener, which receives the events this class
   * forwards.
   */
  private final LiveObjectListener liveObjectListener;
  /**
   * Combines the content's listener with the global validation error handler; registered with the
   * wrapper on resume and removed on pause.
   */
  private final OrderEditorListener orderEditorListener;
  private final ValidationDetailsListener validationDetailsListener;
  /**
   * Stops the screen-open trace and dismisses the progress dialog on the model's first update.
   */
  private final EmptyOrderEditorListener hideIndicationListener;
  @Nullable
  private OrderEditorOrientationListener rotateScreenListener;
  private LiveObjectSubscriber liveObjectSubscriber;
  /**
   * Stays null when the market-closed message is turned off.
   */
  private ShowMarketClosedMessageFunction showMarketClosedMessageFunction;
  private DxTrace openScreenTrace;
  private BaseDxDialog baseProgressDialog;
  private DxTrace orderIssueTrace;

  public OrderEditorViewControllerAdapter(ControllerHost host,
                                          CompositeOrderEditorContentViewController adaptable,
                                          @Nullable
                                          BiConsumer<OrderEditorDataHolder, Integer> fullscreenChartOpener,
                                          AppDataProvider appDataProvider,
                                          OrderEditorLO orderEditorLO) {
    // Delegates with the market-closed message turned on.
    this(host, adaptable, true, fullscreenChartOpener, appDataProvider, orderEditorLO);
  }

  public OrderEditorViewControllerAdapter(ControllerHost host,
                                          CompositeOrderEditorContentViewController adaptable,
                                          boolean isMarketClosedMessageShown,
                                          @Nullable
                                          BiConsumer<OrderEditorDataHolder, Integer> fullscreenChartOpener,
                                          AppDataProvider appDataProvider,
                                          OrderEditorLO orderEditorLO) {
    super(host);
    this.adaptable = adaptable;
    this.fullscreenChartOpener = fullscreenChartOpener;
    this.appDataProvider = appDataProvider;
    this.orderEditorLO = orderEditorLO;
    adaptable.getPerformer().addListener(this);
    setToolbarConfiguration(new DefaultConfiguration());
    liveObjectListener = adaptable.getLiveObjectListener();
    OrderEditorListener existingListener = adaptable.getOrderEditorListener();
    OrderEditorListener errorListener = new EmptyOrderEditorListener() {

      @Override
      public void onGlobalValidationError(ErrorTO error) {
        super.onGlobalValidationError(error);
        // Every global validation error closes the editor with a back-pressed event; only errors
        // whose code is not the preview-mode code are first shown as a message.
        if (!OrderEditorModelWrapper.PREVIEW_MODE_ERROR_CODE.equals(error.getErrorCode())) {
          processError(error);
        }
        OrderEditorViewControllerAdapter.this.onEvent(new BackPressedEvent(this));
      }
    };
    orderEditorListener = new OrderEditorListenersContainer(Arrays.asList(existingListener, errorListener));
    validationDetailsListener = new ValidationDetailsListener();

    if (isMarketClosedMessageShown) {
      showMarketClosedMessageFunction = new ShowMarketClosedMessageFunction(host);
    }
    // firstUpdate relies on openScreenTrace and baseProgressDialog from onStart; this listener is
    // registered only in onResume, after they exist.
    hideIndicationListener = new EmptyOrderEditorListener() {
      @Override
      public void firstUpdate(OrderEditorModel model) {
        openScreenTrace.stop();
          baseProgressDialog.dismiss();
      }
    };
    if (fullscreenChartOpener != null) {
      this.rotateScreenListener = new OrderEditorOrientationListener(host.getActivity());
    }
  }

  public abstract String getOrderIssueTraceKey();

  public abstract String getTraceKey();

  /**
   * Routes IssueOrderEvent to issueOrder; onEvent falls back to the superclass when the processor
   * returns false.
   */
  private final UIEventProcessor processor = new UIEventProcessor() {
    @Override
    public boolean process(IssueOrderEvent event) {
      return issueOrder();
    }
  };

  @NotNull
  private OrderActionCallback getIssueOrderCallback(String symbol) {
    // Extends the default callback: errors are also shown as a message, and a success logs an
    // order-action-complete record with the editor's action and the symbol.
    return new DefaultActionCallback(orderIssueTrace, getPerformer()) {
      @Override
      public void onError(@NotNull ErrorTO errorTO) {
        super.onError(errorTO);
        processError(errorTO);
      }

      @Override
      public void onSuccess() {
        super.onSuccess();
        LandabexLogger.log(new OrderActionCompleteAvaLog(appDataProvider, getOrderEditorAction(), false, false, symbol));
      }
    };
  }

  private OrderEditorActionEnum getOrderEditorAction() {
    OrderEditorDataHolder dh = getOrderEditorDH();
    return dh.getAction();
  }

  private OrderEditorDataHolder getOrderEditorDH() {
    return getDataHolder(OrderEditorDataHolder.class);
  }

  @Override
  public View createViewImpl(LayoutInflater inflater, ViewGroup container) {
    // Inflated without a parent, so layout parameters on the layout's root element are not applied
    // at this point.
    return inflater.inflate(getLayoutId(), null);
  }

  /**
   * Tagged with the instrument symbol like the screen-open trace, but uses the order-issue key.
   */
  private DxTrace getOrderIssueTrace(String symbol) {
    Map<String, String> traceCmdTag = Collections.singletonMap("instrument", symbol);
    return getApp().getDxTraceProvider().getDxTrace(getOrderIssueTraceKey(), traceCmdTag);
  }

  private String getSymbol() {
    // The symbol comes from parameters that are freshly constructed from the wrapper's parameter
    // holder on each call.
    return getOrderEditModel().getParametersHolder().constructParameters().getSymbol();
  }

  private DxTrace getTrace(String symbol) {
    Map<String, String> traceCmdTag = Collections.singletonMap("instrument", symbol);
    return getApp().getDxTraceProvider().getDxTrace(getTraceKey(), traceCmdTag);
  }

  @Override
  public void becomeInactive(LiveObject liveObject) {
    liveObjectListener.becomeInactive(liveObject);
  }

  @Override
  public void becomeNotUpToDate(LiveObject liveObject) {
    liveObjectListener.becomeNotUpToDate(liveObject);
  }

  @Override
  public void becomeUpToDate(LiveObject liveObject) {
    // Forwarded only when the object is up to date and its last request has a non-zero version;
    // any other up-to-date signal does not reach the content.
    if (liveObject.isUpToDate() && liveObject.getLastRequest().getRequestVersion() != 0) {
      liveObjectListener.becomeUpToDate(liveObject);
    }
  }

  @Override
  public void dataChanged(LiveObject liveObject) {
    liveObjectListener.dataChanged(liveObject);
  }

  /**
   * Both branches clear the data holder's waiting flag. Any failure other than Disconnect is
   * treated as OrderActionFailed.
   */
  private void handleIssuingResult(Actions.OrderActionFailure error,
                                   final OrderActionCallback successfulCallback) {
    OrderEditorDataHolder dh = getOrderEditorDH();
    dh.setWaiting(false);
    // Disconnect goes to onDisconnect; a failed action reaches onError, which, in the callback
    // from getIssueOrderCallback, also posts the error as a message.
    if (error instanceof Actions.OrderActionFailure.Disconnect) {
      successfulCallback.onDisconnect();
    } else {
      ErrorTO errorTO = ((Actions.OrderActionFailure.OrderActionFailed) error).getError();
      successfulCallback.onError(errorTO);
    }
  }

  private void handleIssueOrderError(OrderActionCallback handler,
                                     Span span,
                                     Throwable error) {
    // Order-action failures go to the callback; any other throwable is passed to RxUtils.onError
    // without calling the callback. In both cases the span is marked as an error and ended.
    if (error instanceof Actions.OrderActionFailure) {
      handleIssuingResult((Actions.OrderActionFailure) error, handler);
    } else {
      RxUtils.onError(getClass(), error);
    }
    span.setStatus(StatusCode.ERROR);
    span.end();
  }

  /**
   * On success the waiting flag is set rather than cleared, and the callback runs before the span
   * ends.
   */
  private void handleIssueOrderSuccess(OrderActionCallback handler, Span span) {
    OrderEditorDataHolder dh = getOrderEditorDH();
    dh.setWaiting(true);
    handler.onSuccess();
    span.end();
  }

  public int getLayoutId() {
    return R.layout.switchable_view_controller_generic_layout;
  }

  /**
   * A single-element list holding the wrapper's live object; onStart builds the subscriber from
   * it.
   */
  public List<? extends LiveObject> getLiveObjects() {
    List<LiveObject> objects = new ArrayList<>();
    objects.add(getOrderEditModel().getOrderEditorLO());
    return objects;
  }

  public OrderEditorModelWrapper getOrderEditModel() {
    return getOrderEditorDH().getOrderEditorModelWrapper();
  }

  /**
   * Returns true only when the order data is valid and the issue request was subscribed. The span
   * is current only while the request is built, since its scope closes right after subscribe. With
   * invalid data the callback's onStart is never called and the span ends at once.
   */
  public boolean issueOrder() {
    Span span = OTELMobtrKt.startSpan(OTELMobtr.INSTANCE, AvaOTELSemantics.SpanName.OrderAction, null);

    Scope buildSpanScope = span.makeCurrent();

    String symbol = getSymbol();

    OrderActionCallback callback = getIssueOrderCallback(symbol);

    if (getOrderEditModel().isOrderDataValid()) {
      callback.onStart(symbol, OrderActionCallback.Action.Issue);

      // doOnSubscribe marks the data holder as waiting before the request runs; if the
      // subscription is disposed, as when onStop clears the composite, the span is ended in
      // doOnDispose instead of in a handler.
      compositeDisposable.add(getOrderEditModel()
          .issueOrder()
          .doOnSubscribe(disposable -> getOrderEditorDH().setWaiting(true))
          .doOnDispose(span::end)
          .subscribe(() -> handleIssueOrderSuccess(callback, span), error -> handleIssueOrderError(callback, span, error))
      );

      buildSpanScope.close();
      return true;
    } else {
      buildSpanScope.close();
      span.end();
    }
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Closes the wrapper's model, after which only the wrapper's remove still works.
    getOrderEditModel().close();
  }

  @Override
  public boolean onEvent(UIEvent uiEvent) {
    // The event processor gets the event first; the superclass sees it only when the processor
    // does not handle it.
    return uiEvent.processBy(processor) || super.onEvent(uiEvent);
  }

  @Override
  public void onPause() {
    super.onPause();
    OrderEditorModelWrapper model = getOrderEditModel();
    // If these were the last listeners, the wrapper detaches the live object and listener
    // container from the model.
    model.remove(orderEditorListener);
    model.remove(hideIndicationListener);
    liveObjectSubscriber.unsubscribe();
    validationDetailsListener.toConsumers().unsubscribe();
    adaptable.pause();
    // Host and opener are cleared so the listener keeps no reference to this controller while
    // paused.
    if (rotateScreenListener != null) {
      rotateScreenListener.disable();
      rotateScreenListener.setHost(null);
      rotateScreenListener.setFullscreenChartOpener(null);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    OrderEditorModelWrapper model = getOrderEditModel();
    // Adding the first listener attaches the live object and listener container to the model.
    model.add(orderEditorListener);
    model.add(hideIndicationListener);
    liveObjectSubscriber.subscribe(this);
    liveObjectSubscriber.subscribe(validationDetailsListener);
    // When the message is on, the function receives the instrument of each event's quote.
    if (showMarketClosedMessageFunction != null) {
      validationDetailsListener.toConsumers().addSubscriber(event ->
          showMarketClosedMessageFunction.apply(event.getQuote().getInstrument())
      );
    }
    adaptable.resume();
    // Host and opener are set before enable because onModeSwitch ignores readings without them.
    if (rotateScreenListener != null) {
      rotateScreenListener.setHost(this);
      rotateScreenListener.setFullscreenChartOpener(fullscreenChartOpener);
      rotateScreenListener.enable();
    }
  }

  /**
   * Builds a message event with the localized text for the error and fires it through the
   * performer.
   */
  private void processError(ErrorTO error) {
    UIEvent event = ShowActionMessageEvent
        .fromSource(this)
        .withText(DynamicStringResourceSupplier.getErrorString(getContext(), error))
        .build();
    getPerformer().fireEvent(event);
  }

  @Override
  public void onStart() {
    // Both traces are created on each start, for the symbol current at that time.
    openScreenTrace = getTrace(getSymbol());
    orderIssueTrace = getOrderIssueTrace(getSymbol());
    openScreenTrace.start();
    baseProgressDialog = new BaseProgressDialog(getView().getContext());
    showProgress();

    // Built here and subscribed in onResume, so onStart must run before every resume that follows
    // an onStop.
    liveObjectSubscriber = new LiveObjectSubscriberImpl(getLiveObjects());
    adaptable.start(getView().findViewById(R.id.content));
  }

  private void showProgress() {
    if (!baseProgressDialog.isShowing()) {
      baseProgressDialog.show();
    }
  }

  /**
   * Clearing the composite cancels an order issue that is still pending.
   */
  @Override
  public void onStop() {
    // Dropping the subscriber means a later onResume needs a new onStart first.
    liveObjectSubscriber = null;
    baseProgressDialog.dismiss();
    baseProgressDialog = null;
    adaptable.stop();
    openScreenTrace.stop();
    compositeDisposable.clear();
  }

}
