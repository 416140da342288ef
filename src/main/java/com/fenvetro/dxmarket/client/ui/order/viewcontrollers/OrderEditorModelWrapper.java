/*
 * Wraps an order editor model together with its symbol, template order, live object and
 * order-issuing actions, and controls which listeners the model reports to. Model listeners gather
 * in one container, which is attached to the model along with the live object only while it holds
 * at least one listener: the first add attaches both and the last remove detaches both. UI-data
 * listeners sit in a second container and reach the model through a single bridge listener. The
 * bridge is created when the first UI listener arrives and removed when the last one leaves. After
 * close the model reference is null, and remove is the only method that checks for that.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration;
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.uidata.OrderEditorListenerBridge;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.uidata.OrderEditorUIDataListener;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.uidata.OrderEditorUiDataListenerContainer;

import io.reactivex.Completable;

public class OrderEditorModelWrapper {
  /**
   * Error code that the view controller adapter recognizes in a global validation error; it shows
   * no message for it but still closes the editor.
   */
  public static final String PREVIEW_MODE_ERROR_CODE = "error_order_validation_code_1006";

  private final RxActions actions;
  /**
   * Not final because close sets it to null.
   */
  private OrderEditorModel model;
  private final OrderTO templateOrder;
  private final String symbol;
  private final OrderEditorListenersContainer container;
  private final OrderEditorUiDataListenerContainer uiContainer;
  private OrderEditorListenerBridge orderEditorListenerBridge;
  /**
   * Replaced by reinitModel, so getOrderEditorLO returns the live object attached most recently.
   */
  private OrderEditorLO orderEditorLO;

  public OrderEditorModelWrapper(
          OrderEditorModel model,
          String symbol,
          OrderTO templateOrder,
          OrderEditorLO orderEditorLO,
          RxActions actions
  ) {
    this.model = model;
    this.symbol = symbol;
    this.templateOrder = templateOrder;
    this.container = new OrderEditorListenersContainer();
    this.uiContainer = new OrderEditorUiDataListenerContainer();
    this.orderEditorLO = orderEditorLO;
    this.actions = actions;
  }

  /**
   * The first listener attaches the live object and the shared container to the model, so the
   * model notifies every listener through the container; later calls only grow the container.
   */
  public void add(OrderEditorListener listener) {
    if (container.size() == 0) {
      model.setLiveObject(orderEditorLO);
      model.setOrderEditorListener(container);
    }
    container.add(listener);
  }

  public boolean changeOrderType(OrderEntryTypeTO newType) {
    return model.changeOrderType(newType);
  }

  /**
   * Drops the model reference after closing it; later calls that reach the model would dereference
   * null, except remove, which checks.
   */
  public void close() {
    model.close();
    model = null;
  }

  public OrderEditorModelConfiguration getInitialConfiguration() {
    return model.getInitialConfiguration();
  }

  public OrderData getOrderData() {
    return model.getOrderData();
  }

  public OrderEditorLO getOrderEditorLO() {
    return orderEditorLO;
  }

  public OrderEditorListener getOrderEditorListener() {
    return model.getOrderEditorListener();
  }

  public OrderEditorParameters getParametersHolder() {
    return model.getParametersHolder();
  }

  public String getSymbol() {
    return symbol;
  }

  public OrderTO getTemplateOrder() {
    return templateOrder;
  }

  public OrderValidationDetailsTO getValidationDetails() {
    return model.getValidationDetails();
  }

  public boolean isOrderDataValid() {
    return model.isOrderDataValid();
  }

  /**
   * Only order data that is a ProtectedOrder carries stop-loss and take-profit flags; any other
   * kind reports false, as does the take-profit check below.
   */
  public boolean isStopLossEnabled() {
    OrderData orderData = getOrderData();

    if (orderData instanceof ProtectedOrder) {
      return ((ProtectedOrder) orderData).isStopLossEnabled();
    }

    return false;
  }

  public boolean isTakeProfitEnabled() {
    OrderData orderData = getOrderData();

    if (orderData instanceof ProtectedOrder) {
      return ((ProtectedOrder) orderData).isTakeProfitEnabled();
    }

    return false;
  }

  public Completable issueOrder() {
    return actions.issueOrder(model);
  }

  public void notifyUIListeners() {
    // Hands this wrapper to every UI-data listener in the container.
    uiContainer.accept(this);
  }

  public void reinitModel(OrderEditorLO orderEditorLO) {
    // revalidate only if a live object was already attached to the model
    boolean revalidate = model.getLiveObject() != null;
    // The new live object is attached to the model at once, even when no listener is registered,
    // unlike add, which attaches it only for the first listener.
    this.orderEditorLO = orderEditorLO;
    model.setLiveObject(orderEditorLO);

    if (revalidate) {
      model.updateValidationRequest();
    }
  }

  /**
   * Removing the last listener detaches the live object and the container, so the model stops
   * delivering updates; the null check lets this run after close.
   */
  public void remove(OrderEditorListener listener) {
    container.remove(listener);
    if (container.size() == 0 && model != null) {
      model.setLiveObject(null);
      model.setOrderEditorListener(null);
    }
  }

  public void setUserAccountRestrictions(boolean isSlTpAllowed) {
    model.setUserAccountSupportAvaProtect(isSlTpAllowed);
  }

  /**
   * Example: the first UI listener creates the bridge and registers it through
   * add(OrderEditorListener), which also attaches the live object if the bridge is the first model
   * listener; a second UI listener only joins uiContainer.
   */
  public void add(OrderEditorUIDataListener listener) {
    if (uiContainer.size() == 0) {
      orderEditorListenerBridge = new OrderEditorListenerBridge(uiContainer, this);
      add(orderEditorListenerBridge);
    }
    uiContainer.add(listener);
  }

  public void remove(OrderEditorUIDataListener listener) {
    uiContainer.remove(listener);
    // The bridge field keeps its old reference after removal until the next first UI listener
    // replaces it.
    if (uiContainer.size() == 0) {
      remove(orderEditorListenerBridge);
    }
  }

}
