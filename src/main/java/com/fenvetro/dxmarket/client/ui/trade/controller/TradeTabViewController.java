/*
 * Runs the trade screen. It hosts the order editor view holders, an embedded chart controller and
 * a confirmation panel controller, and issues orders. onStart starts the child controllers and
 * captures the custom keyboard and the new-order-details stream. onResume subscribes to editor
 * responses, relogin and load-span collection, and onPause and onStop undo this work, so onStart
 * must run before onResume. Editor responses come back through the OrderEditorResponseVisitor
 * callbacks and then go to every view holder. Orders are issued through issueOrder, from the
 * keyboard send button, sendOrder or the confirmation panel, and progress and a tracing span wrap
 * each request.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewKt;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO;
import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData;
import com.fenvetro.dxmarket.client.performance.DxTrace;
import com.fenvetro.dxmarket.client.session.api.Actions;
import com.fenvetro.dxmarket.client.session.api.mobtr.RxObservableLO;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi;
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics;
import com.fenvetro.dxmarket.client.tracing.OTELMobtr;
import com.fenvetro.dxmarket.client.tracing.OTELMobtrKt;
import com.fenvetro.dxmarket.client.tracing.SpanCollector;
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipManager;
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipView;
import com.fenvetro.dxmarket.client.ui.chart.ChartViewController;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationTypes;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.DataHolderProxyProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.info.AvaProtectStringProvider;
import com.fenvetro.dxmarket.client.ui.generic.info.InfoPopup;
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProvider;
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProviderPopup;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.view.ModalProgressViewHolder;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.AtomicRequestListener;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeSpinnerItem;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.ConfirmationViewController;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.TradeConfirmationPanelViewController;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorValidationErrorEvent;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorOrientationListener;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation;
import com.fenvetro.dxmarket.client.ui.trade.view.ShowMarketClosedMessageFunction;
import com.fenvetro.dxmarket.client.ui.trade.view.TradeBidAskViewHolder;
import com.fenvetro.dxmarket.client.ui.trade.view.TradeOrderPreferencesViewHolder;
import com.fenvetro.dxmarket.client.ui.trade.view.TradeTabAvaProtectViewHolder;
import com.fenvetro.dxmarket.client.ui.trade.view.TradeTabBuySellViewHolder;
import com.fenvetro.dxmarket.client.ui.trade.view.TradeTabToolbarConfiguration;
import com.fenvetro.dxmarket.client.ui.trade.view.ValidUntilViewHolder;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.updates.rx.RxUtils;
import com.fenvetro.dxmarket.client.util.DynamicStringResourceSupplier;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.ViewExtKt;
import com.fenvetro.dxmarket.client.util.log.AvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.ListTO;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.context.Scope;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx2.RxConvertKt;

import org.jetbrains.annotations.NotNull;

/**
 * Visits responses from its own order editor model and supplies the hide visibility that its
 * indication helper uses.
 */
public class TradeTabViewController extends DetailsViewController
    implements TradeController, OrderEditorResponseVisitor, IndicationHelper.HideVisibilityProvider {

  /**
   * Tried after the local processor in onEvent; it routes events by way of the
   * OrderEditorDataHolder.
   */
  private final UIEventProcessor proxyProcessor;
  private final TradeTabModel tradeTabModel;
  private final ChartViewController chartViewController;

  private final OrderEditorOrientationListener rotateScreenListener;
  /**
   * No-op listener added to the model in onResume and removed in onPause, so the model has a
   * listener only while the screen is resumed.
   */
  private final OrderEditorListener fakeOrderEditorListener = new EmptyOrderEditorListener();
  /**
   * Passed to every DefaultActionCallback that issueOrder creates.
   */
  private final DxTrace orderIssueTrace;
  /**
   * Dismissed, when set, before the controller closes from the modal progress view; cleared in
   * onDestroy.
   */
  @Nullable
  private AtomicRequestListener atomicRequestListener;
  /**
   * Callback of the most recent issue; each call to issueOrder replaces it, and
   * handleIssuingOrderResult sends failure errors to it.
   */
  @Nullable
  private DefaultActionCallback issueActionCallback;
  /**
   * Created on the first issue and reused; onStop clears it, which disposes pending issue
   * subscriptions but leaves it usable for later ones.
   */
  private CompositeDisposable issuingOrderDisposable = null;

  private TradeTabBuySellViewHolder tradeTabBuySellViewHolder;
  private TradeOrderPreferencesViewHolder orderPrefViewHolder;
  /**
   * Started when the controller is constructed. Its scope is closed at the end of onResume and its
   * span is ended once all three span collectors report collection, after which the pair is null.
   */
  private Pair<Span, Scope> loadScreenSpanAndScope =
      OTELMobtrKt.startSpanAndMakeScope(OTELMobtr.INSTANCE, AvaOTELSemantics.SpanName.TradeScreen, null);

  private final ChartTooltipManager tooltipManager;
  /**
   * Assigned in onStart from the rx api and subscribed in onResume.
   */
  private Observable<NewOrderDetailsResponseTO> newOrderDetails;
  @Nullable
  private OrderActionResponseCallback orderEditorResponseCallback;
  /**
   * Obtained in onStart; onPause and onResume use it without a null check.
   */
  private CustomKeyboard customKeyboard;
  /**
   * Wraps the editor notification stream in onResume; its collected flag is one of the three
   * inputs to the load-screen check.
   */
  private final SpanCollector spanCollector = new SpanCollector();
  private final ConfirmationViewController confirmationViewController;
  /**
   * Started in onStart with the instrument symbol; every non-empty validation response stops it.
   */
  private DxTrace tradeScreenLoadingTrace;
  /**
   * Show and hide act as a pair: the modal issue indication, screen rotation (off while waiting)
   * and the waiting flag, which the local processor checks before acting on validation errors.
   */
  private final ProgressListener progressListener = new ProgressListener() {
    @Override
    public void hideProgress() {
      progressDialogHolder.hide(DefaultIndicationTypes.ORDER_ISSUE_LOADING);
      rotateScreenListener.enable();
      getOrderEditorDataHolder().setWaiting(false);
    }

    @Override
    public void showProgress() {
      progressDialogHolder.show(DefaultIndicationTypes.ORDER_ISSUE_LOADING);
      rotateScreenListener.disable();
      getOrderEditorDataHolder().setWaiting(true);
    }
  };
  private final ShowMarketClosedMessageFunction showMarketClosedMessageFunction;
  /**
   * Handles validation errors only when no request is pending: it shows the error and closes the
   * tab. It returns true even while waiting, so the event is consumed and never reaches the proxy
   * or the superclass.
   */
  private final UIEventProcessor processor = new UIEventProcessor() {
    @Override
    public boolean process(OrderEditorValidationErrorEvent orderEditorValidationErrorEvent) {
      if (!getOrderEditorDataHolder().isWaiting()) {
        processError(orderEditorValidationErrorEvent.getError());
        closeController();
      }
      return true;
    }
  };
  /**
   * Built once on first use and then reused.
   */
  private int[] contentIds;
  private IndicationHolder progressDialogHolder;
  private final IndicationHelper indicationHelper;

  /**
   * Registers itself with its own performer, builds the chart and confirmation child controllers
   * (the panel calls issueOrder on confirm), and creates the indication helpers from the app data
   * state.
   */
  public TradeTabViewController(ControllerHost host, TradeTabModel tradeTabModel) {
    super(host);
    this.proxyProcessor = new DataHolderProxyProcessor(OrderEditorDataHolder.class, this, getPerformer(), this);

    orderIssueTrace = getApp().getDxTraceProvider().getDxTrace("trade_screen_issue");
    this.tradeTabModel = tradeTabModel;
    setToolbarConfiguration(new TradeTabToolbarConfiguration(host, tradeTabModel.getToolbarModel()));
    setBottomBarConfiguration(new DefaultBottomBarConfiguration(false));
    this.rotateScreenListener = new OrderEditorOrientationListener(getContext());
    getPerformer().addListener(this);
    this.chartViewController = new ChartViewController(host, tradeTabModel.getChartModel(),
        createChartToolsNavigation(), false);

    this.confirmationViewController =
        new TradeConfirmationPanelViewController(host, tradeTabModel.getConfirmationModel(),
            this::issueOrder);

    this.showMarketClosedMessageFunction = new ShowMarketClosedMessageFunction(host);
    AppDataProvider appDataProvider = tradeTabModel.getData().getAppDataProvider();

    indicationHelper = new IndicationHelper(getContext(), this, appDataProvider.getState());
    indicationHelper.setHideVisiblityProvider(this);
    // Dismissing the modal progress view dismisses any atomic request and closes the whole trade
    // tab.
    progressDialogHolder = new IndicationHolder(getApp().getResources(), appDataProvider.getState(),
        new ModalProgressViewHolder(getContext(), this::dismissAtomicRequestAndClose));
    tooltipManager = new ChartTooltipManager(appDataProvider.getUserPreferences());
  }

  private ChartToolsNavigation createChartToolsNavigation() {
    // Fullscreen and indicator requests go to the trade tab model with the current editor data
    // holder; closing fullscreen does nothing here.
    return new ChartToolsNavigation() {
      @Override
      public void openFullscreenChart() {
        final OrderEditorDataHolder orderEditorDataHolder = getDataHolder(OrderEditorDataHolder.class);
        tradeTabModel.openLandscapeChart(orderEditorDataHolder, 1);
      }

      @Override
      public void closeFullscreenChart() {

      }

      @Override
      public void openIndicatorsSettings() {
        final OrderEditorDataHolder orderEditorDataHolder = getDataHolder(OrderEditorDataHolder.class);
        tradeTabModel.openIndicatorsSettings(orderEditorDataHolder);
      }

      @Override
      public void openChartSettings(@NonNull ChartDataModel chartDataModel) {
        tradeTabModel.getData().getChartDataModel().openChartSettings(chartDataModel);
      }
    };
  }

  private void focusFirstError() {
    orderPrefViewHolder.focusFirstError();
  }

  /**
   * Chooses the order type to start with. An empty list, or one from which no spinner items can be
   * built, fires a validation error and returns EMPTY. Otherwise the first DYNAMIC_SINGLE_LEG
   * entry wins, else the first entry. For types [A, DYNAMIC_SINGLE_LEG, B] it returns the second,
   * and for [A, B] it returns A.
   */
  private OrderEntryTypeTO getInitialOrderType(ListTO orderValidationParamsTOs) {
    if (orderValidationParamsTOs.size() == 0 || OrderTypeSpinnerItem.newOrderTypes(orderValidationParamsTOs,
        getContext(), getApp().getVendorFactory().getOrderTypeNameProvider()).size() == 0) {
      ErrorTO errorTO = new ErrorTO();
      errorTO.setMessage(getContext().getString(R.string.oe_error_cant_trade_instrument));
      // onEvent runs at once, so the local processor shows the message and closes the tab unless a
      // request is pending.
      onEvent(new OrderEditorValidationErrorEvent(this, errorTO));
      return OrderEntryTypeTO.EMPTY;
    }

    OrderEntryTypeTO simpleOrder = (OrderEntryTypeTO) orderValidationParamsTOs.get(0);
    for (OrderEntryTypeTO item : (Iterable<OrderEntryTypeTO>) orderValidationParamsTOs) {
      if (OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG.equals(item.getType())) {
        return item;
      }
    }
    return simpleOrder;
  }

  /**
   * Both getters return null once endLoadScreenSpan has dropped the pair.
   */
  private Scope getLoadScreenScope() {
    return loadScreenSpanAndScope == null ? null : loadScreenSpanAndScope.getSecond();
  }

  private Span getLoadScreenSpan() {
    return loadScreenSpanAndScope == null ? null : loadScreenSpanAndScope.getFirst();
  }

  @Override
  public GenericViewHolder<?>[] newViewHolders(View rootView) {
    orderPrefViewHolder = new TradeOrderPreferencesViewHolder(getContext(), rootView, this, this,
        tradeTabModel.getData().currencyProvider(), tradeTabModel.getData().accountProvider());
    return new GenericViewHolder[] {new TradeBidAskViewHolder(getContext(), rootView, this),
        new ValidUntilViewHolder(getContext(), rootView, this), orderPrefViewHolder};
  }

  private OrderEditorModelWrapper getOrderEditModel() {
    return getOrderEditorDataHolder().getOrderEditorModelWrapper();
  }

  private OrderEditorDataHolder getOrderEditorDataHolder() {
    return getDataHolder(OrderEditorDataHolder.class);
  }

  @Override
  public int getLayoutId() {
    return R.layout.trade_tab_layout;
  }

  @Override
  public int[] getContentViewIds() {
    if (contentIds == null || contentIds.length == 0) {
      contentIds = new int[] {R.id.trade_tab_content};
    }
    return contentIds;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    getOrderEditModel().close();
    confirmationViewController.destroy();
    chartViewController.destroy();
    atomicRequestListener = null;
    progressDialogHolder = null;
  }

  @Override
  public boolean onEvent(UIEvent event) {
    // Short-circuits: the local processor first, then the data holder proxy, then the superclass.
    return event.processBy(processor) || event.processBy(proxyProcessor) || super.onEvent(event);
  }

  @Override
  public void onErrorResponse(ErrorTO errorTO) {
  }

  @Override
  public void onValidationResponse(OrderValidationDetailsTO response) {
    if (response.getOrderValidation() instanceof EmptyOrderValidationParamsTO) {
      performOrderTypeChange(getInitialOrderType(response.getAvailableOrderTypes()));
    } else {
      if (tradeScreenLoadingTrace != null) {
        tradeScreenLoadingTrace.stop();
      }
      getIndicationHelper().hideDefaultIndication();
      if (showMarketClosedMessageFunction.apply(response.getQuote().getInstrument())) {
        notifyOrderDirectionChanged();
      }
    }
  }

  @Override
  public void onIssueResponse(OrderIssueDetailsTO response) {
  }

  @Override
  public void onPause() {
    getOrderEditModel().remove(fakeOrderEditorListener);
    chartViewController.pause();
    confirmationViewController.pause();
    orderPrefViewHolder.stop();
    customKeyboard.detachScrollView();
    customKeyboard.reset();
    tooltipManager.dismiss();
    rotateScreenListener.disable();
    rotateScreenListener.setFullscreenChartOpener(null);
    rotateScreenListener.setHost(null);
    // Null until createBuySellViewHolder has run.
    if (tradeTabBuySellViewHolder != null) {
      tradeTabBuySellViewHolder.pause();
    }
    orderEditorResponseCallback.setTradeController(null);
    orderEditorResponseCallback = null;
    super.onPause();
  }

  @Override
  public void onResume() {
    // Added before super.onResume so the model has its listener before the subscriptions below
    // start.
    getOrderEditModel().add(fakeOrderEditorListener);
    super.onResume();
    // Each new-order-details emission hides the issue indication and clears the waiting flag.
    addRxSubscription(newOrderDetails, this::onNewOrderDetailsLoaded);

    // Wrapping the stream in the span collector lets its collection state count toward the end of
    // the load-screen span.
    Observable<OrderEditorResponse> orderEditorNotifications = RxObservableLO.create(getOrderEditModel()
        .getOrderEditorLO());

    addRxSubscription(SpanCollector.Companion.withSpanCollector(orderEditorNotifications, spanCollector),
        this::onOrderEditorResponse);

    orderPrefViewHolder.start();

    tradeTabModel.getData().getChartDataModel().setOrderEditorDataHolder(getOrderEditorDataHolder());

    chartViewController.resume();
    confirmationViewController.resume();
    // The rotation listener opens the landscape chart through the model; it stays enabled until
    // progress is shown or the screen pauses.
    rotateScreenListener.setFullscreenChartOpener(tradeTabModel::openLandscapeChart);
    rotateScreenListener.setHost(this);
    rotateScreenListener.enable();
    // The keyboard send button hides the keyboard and then runs the same validation-and-issue path
    // as sendOrder.
    customKeyboard.setOnSendBtnClickListener(this::hideKeyboardAndSend);
    customKeyboard.attachScrollView((ScrollView) getView().findViewById(R.id.trade_tab_layout));
    notifyOrderDirectionChanged();
    // After a relogin the model is rebuilt with a fresh order editor.
    addRxSubscription(tradeTabModel.getData().reloginObservable(), this::reinitOrderModel);
    // The screen counts as loaded once the editor, chart and confirmation panel spans are all collected
    addRxSubscription(Observable.combineLatest(
            RxConvertKt.asObservable(spanCollector.isCollected(), EmptyCoroutineContext.INSTANCE),
            RxConvertKt.asObservable(chartViewController.getSpanCollector().isCollected(), EmptyCoroutineContext.INSTANCE),
            RxConvertKt.asObservable(confirmationViewController.getSpanCollector().isCollected(), EmptyCoroutineContext.INSTANCE),
            (orderEditorCollected, chartCollected, panelCollected) -> orderEditorCollected
                && chartCollected
                && panelCollected
    ), this::endLoadScreenSpan);

    orderEditorResponseCallback =
        new OrderActionResponseCallback(tradeTabModel.getData().getAppDataProvider(), getOrderEditorDataHolder());
    orderEditorResponseCallback.setTradeController(this);

    // Closes the scope opened at construction; once the span has ended the pair is null and
    // nothing happens.
    Scope loadScreenScope = getLoadScreenScope();
    if (loadScreenScope != null) {
      loadScreenScope.close();
    }
  }

  @Override
  public void onStart() {
    // Each start begins a new load trace tagged with the current instrument symbol.
    tradeScreenLoadingTrace = getApp().getDxTraceProvider().getDxTrace("trade_screen",
        Collections.singletonMap("instrument", getSymbol()));
    tradeScreenLoadingTrace.start();
    UserData userData = tradeTabModel.getData().getAppDataProvider().getUserData();
    // The account restriction flag is taken from the user's AvaProtect setting before the screen
    // starts.
    getOrderEditModel().setUserAccountRestrictions(userData.isAvaProtectEnabled());
    super.onStart();
    // The child controllers' performers report to this controller until onStop removes it.
    chartViewController.getPerformer().addListener(this);
    chartViewController.start((ViewGroup) getView().findViewById(R.id.trade_tab_chart_controller));

    ViewGroup panelContainer = getView().findViewById(R.id.trade_tab_confirmation_panel);
    confirmationViewController.getPerformer().addListener(this);
    confirmationViewController.start(panelContainer);
    UIUtils.setChangingLayoutTransition(panelContainer);

    getIndicationHelper().showDefaultIndication();
    tooltipManager.showIfNeeded(new ChartTooltipView(getView(),
        (ConstraintLayout) getView().findViewById(R.id.chart_layout), ViewExtKt.getWindowHeight(getContext())));

    // Both are captured here because onResume depends on them.
    customKeyboard = getContext().getCustomKeyboard();
    newOrderDetails = getRxApi().getNewOrderDetails();

    AvaLog.fire(new ScreenOpenAvaLog("order_entry_page"));
  }

  /**
   * combineLatest sends false until all three collectors are done. For example (true, true, false)
   * does nothing, while (true, true, true) ends the span and drops the pair, so later emissions
   * find a null span.
   */
  private void endLoadScreenSpan(Boolean isLoaded) throws Exception {
    Span span = getLoadScreenSpan();
    if (span != null && isLoaded) {
      span.end();
      loadScreenSpanAndScope = null;
    }
  }

  @Override
  public void onStop() {
    progressDialogHolder.hide(DefaultIndicationTypes.ORDER_ISSUE_LOADING);
    chartViewController.stop();
    confirmationViewController.stop();
    confirmationViewController.getPerformer().removeListener(this);
    chartViewController.getPerformer().removeListener(this);
    super.onStop();
    if (issuingOrderDisposable != null) {
      issuingOrderDisposable.clear();
    }
    tooltipManager.reset();
  }

  /**
   * Returns Unit so it can be called from the Kotlin doOnAttach callback.
   */
  private Unit notifyOrderTypeChanged() {
    orderPrefViewHolder.orderTypeChanged();
    return Unit.INSTANCE;
  }

  /**
   * Records the start of an Issue action for this symbol, then has the model log the order.
   */
  private void logOrderIssuing(DefaultActionCallback defaultActionCallback) {
    defaultActionCallback.onStart(getSymbol(), OrderActionCallback.Action.Issue);
    tradeTabModel.logOrderIssuing(getOrderEditModel());
  }

  @Override
  public void closeController() {
    tradeTabModel.close();
  }

  @Override
  public void sendOrder() {
    if (getOrderEditModel().isOrderDataValid()) {
      getOrderEditModel().getOrderData().stopValuesAutoUpdate();
      issueOrder();
    } else {
      focusFirstError();
    }
  }

  /**
   * Only price orders carry a direction, so other order types are skipped.
   */
  private void notifyOrderDirectionChanged() {
    OrderData orderData = getOrderEditModel().getOrderData();
    if (orderData instanceof PriceOrder) {
      getOrderEditModel().getOrderEditorListener().directionChanged((PriceOrder) orderData);
    }
  }

  private void performOrderTypeChange(OrderEntryTypeTO orderType) {
    // changeOrderType returns true only when the type actually changed; only then are the view
    // holders told.
    if (getOrderEditModel().changeOrderType(orderType)) {
      final View rootView = getView();
      // Detached root views get the notification later, once the root view is attached to the
      // window.
      if (rootView.isAttachedToWindow()) {
        orderPrefViewHolder.orderTypeChanged();
      } else {
        ViewKt.doOnAttach(rootView, view -> notifyOrderTypeChanged());
      }
    }
  }

  private void processError(ErrorTO error) {
    // Errors with validation code 1006 are not shown
    if (!"error_order_validation_code_1006".equals(error.getErrorCode())) {
      // The message text is resolved from the error through the dynamic string resources.
      getPerformer().fireEvent(
          ShowActionMessageEvent.fromSource(this).withText(DynamicStringResourceSupplier.getErrorString(getApp(),
              error)).build());
    }
  }

  @Override
  public String getSymbol() {
    return tradeTabModel.getToolbarModel().getInstrument().getSymbol();
  }

  @Override
  public void changeDirection(boolean isBuy) {
    // The listener fires only on a real change; a buy order asked to become buy stays untouched.
    PriceOrder entityData = (PriceOrder) getOrderEditModel().getOrderData();
    if (entityData.isBuy() != isBuy) {
      entityData.setBuy(isBuy);
      getOrderEditModel().getOrderEditorListener().directionChanged(entityData);
    }
  }

  /**
   * Every view holder receives the same raw response object.
   */
  private void updateViewHolders(Object data) {
    for (GenericViewHolder<?> viewHolder : getViewHolders()) {
      viewHolder.setDataFromUpdate(data);
    }
  }

  @Override
  public GenericOrderViewHolder<DynamicOrder> createAvaProtectViewHolder(@NonNull View avaProtectPanel, @NonNull UIEventListener presenter) {
    return new TradeTabAvaProtectViewHolder(getContext(), avaProtectPanel, presenter, this::showAvaProtectInfo,
        tradeTabModel.isExpandAvaProtect());
  }

  private void showAvaProtectInfo(AbstractOrder order, View anchor) {
    showPopupInfo(order, anchor, new AvaProtectStringProvider(getContext()));
  }

  @Override
  public View getBottomView() {
    View confirmationPanel = getView().findViewById(R.id.trade_tab_confirmation_panel);
    if (confirmationPanel != null) {
      return confirmationPanel.findViewById(R.id.panel_container);
    }
    return null;
  }

  @Override
  public GenericOrderViewHolder<?> createBuySellViewHolder(@NonNull View rootView,
      @NonNull UIEventListener presenter) {
    // Kept in a field so onPause can pause it.
    tradeTabBuySellViewHolder = new TradeTabBuySellViewHolder(getHost(), rootView, presenter, this);
    return tradeTabBuySellViewHolder;
  }

  @Override
  public void showError(ErrorTO error) {
    processError(error);
  }

  @Override
  public <T> void showPopupInfo(T data, View anchor, InfoStringProvider<T> provider) {
    // The popup is placed inside the root view group, anchored to the given view.
    new InfoStringProviderPopup<T>(new InfoPopup((ViewGroup) getView(), anchor)).show(provider, data);
  }

  @NotNull
  private RxTransportApi getRxApi() {
    return tradeTabModel.getData().getAppDataProvider().getRxApi();
  }

  /**
   * Progress hides first. Only OrderActionFailed carries an error to forward; other failure kinds
   * just hide progress.
   */
  private void handleIssuingOrderResult(Actions.OrderActionFailure result, ProgressListener listener) {
    listener.hideProgress();
    if (result instanceof Actions.OrderActionFailure.OrderActionFailed) {
      ErrorTO error = ((Actions.OrderActionFailure.OrderActionFailed) result).getError();
      if (issueActionCallback != null) {
        issueActionCallback.onError(error);
      }
    }
  }

  @Override
  public int getHideVisibility() {
    return View.INVISIBLE;
  }

  private void issueOrder() {
    // The span is made current so that spans started during validation and subscription can take
    // it as their parent.
    Span issueSpan = OTELMobtrKt.startSpan(OTELMobtr.INSTANCE, AvaOTELSemantics.SpanName.OrderAction, null);
    Scope scope = issueSpan.makeCurrent();
    final OrderEditorModelWrapper modelWrapper = getOrderEditModel();
    if (modelWrapper.isOrderDataValid()) {
      // Wraps the trace and performer callback and forwards to the response callback that is
      // current when the result arrives, which may be null after a pause.
      DefaultActionCallback defaultActionCallback = new DefaultActionCallback(orderIssueTrace, getPerformer()) {
        @Override
        public void onError(@NotNull ErrorTO error) {
          super.onError(error);
          if (orderEditorResponseCallback != null) {
            orderEditorResponseCallback.onError(error);
          }
        }

        @Override
        public void onSuccess() {
          super.onSuccess();
          if (orderEditorResponseCallback != null) {
            orderEditorResponseCallback.onSuccess();
          }
        }
      };
      // Created lazily and reused for every issue in this controller; it is cleared in onStop.
      if (issuingOrderDisposable == null) {
        issuingOrderDisposable = new CompositeDisposable();
      }
      issueActionCallback = defaultActionCallback;
      // The referrer is checked on the model before the request is built.
      tradeTabModel.checkReferrer(modelWrapper);
      // doOnSubscribe shows progress before the request runs; both outcome handlers hide it and
      // end the span.
      issuingOrderDisposable.add(modelWrapper.issueOrder().doOnSubscribe(d -> showIssueProgress(d))
          .subscribe(
              () -> onOrderIssued(defaultActionCallback, issueSpan),
              (error) -> handleIssueError(issueSpan, error))
      );
      // Logged after subscribing, once the request is already under way.
      logOrderIssuing(defaultActionCallback);
    } else {
      // An invalid order is never sent; its span ends at once with no error status.
      focusFirstError();
      issueSpan.end();
    }
    // The scope is closed synchronously once the request is subscribed. When subscribed, the span
    // stays open and is ended in onOrderIssued or handleIssueError.
    scope.close();
  }

  /**
   * OrderActionFailure hides the progress and forwards its error. Any other throwable hides the
   * progress and goes to RxUtils. Both paths mark the span as ERROR.
   */
  private void handleIssueError(Span issueSpan, Throwable error) throws Exception {
    if (error instanceof Actions.OrderActionFailure) {
      handleIssuingOrderResult((Actions.OrderActionFailure) error, progressListener);
    } else {
      progressListener.hideProgress();
      RxUtils.onError(getClass(), error);
    }
    issueSpan.setStatus(StatusCode.ERROR);
    issueSpan.end();
  }

  /**
   * Runs when the request is subscribed, before it executes.
   */
  private void showIssueProgress(Disposable disposable) throws Exception {
    progressListener.showProgress();
  }

  /**
   * Hides progress first, then reports success, then ends the span.
   */
  private void onOrderIssued(DefaultActionCallback defaultActionCallback, Span issueSpan) throws Exception {
    progressListener.hideProgress();
    defaultActionCallback.onSuccess();
    issueSpan.end();
  }

  /**
   * Runs when the modal progress view is dismissed, so leaving mid-issue closes the tab.
   */
  private void dismissAtomicRequestAndClose() {
    if (atomicRequestListener != null) {
      atomicRequestListener.dismiss();
    }
    closeController();
  }

  /**
   * Unlike progressListener.hideProgress, this leaves rotation as it is.
   */
  private void onNewOrderDetailsLoaded(NewOrderDetailsResponseTO response) throws Exception {
    progressDialogHolder.hide(DefaultIndicationTypes.ORDER_ISSUE_LOADING);
    getOrderEditorDataHolder().setWaiting(false);
  }

  /**
   * The visitor dispatches to the matching on...Response method before the view holders see the
   * response.
   */
  private void onOrderEditorResponse(OrderEditorResponse orderEditorResponse) throws Exception {
    orderEditorResponse.visitWith(this);
    updateViewHolders(orderEditorResponse);
  }

  @Override
  public IndicationHelper getIndicationHelper() {
    return indicationHelper;
  }

  private void hideKeyboardAndSend() {
    customKeyboard.hide();
    sendOrder();
  }

  /**
   * The relogin value is ignored; any emission rebuilds the model.
   */
  private void reinitOrderModel(Boolean value) throws Exception {
    getOrderEditModel().reinitModel(getRxApi().getOrderEditor());
  }
}
