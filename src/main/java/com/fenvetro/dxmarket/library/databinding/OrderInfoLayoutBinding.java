/*
 * Binds the order_info_layout resource to a holder whose nine public fields each wrap one child
 * row in an OrderInfoElementBinding. Callers either use inflate, which creates the view tree and
 * then delegates to bind, or pass a root inflated elsewhere straight to bind. bind looks the
 * children up by id in a fixed order, and the first one absent aborts with an exception naming
 * that id. An instance therefore exists only when all nine children were found. Its fields are
 * final and set once in the private constructor, so one instance stays tied to one view tree.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class OrderInfoLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts the root to LinearLayout, so a root
   * of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderInfoElementBinding orderAmount;

  @NonNull
  public final OrderInfoElementBinding orderAmountLot;

  @NonNull
  public final OrderInfoElementBinding orderDesiredPrice;

  @NonNull
  public final OrderInfoElementBinding orderDistance;

  @NonNull
  public final OrderInfoElementBinding orderGoodUntil;

  @NonNull
  public final OrderInfoElementBinding orderOpenedDate;

  @NonNull
  public final OrderInfoElementBinding orderPositionType;

  @NonNull
  public final OrderInfoElementBinding orderStopLoss;

  @NonNull
  public final OrderInfoElementBinding orderTakeProfit;

  private OrderInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OrderInfoElementBinding orderAmount, @NonNull OrderInfoElementBinding orderAmountLot,
      @NonNull OrderInfoElementBinding orderDesiredPrice,
      @NonNull OrderInfoElementBinding orderDistance,
      @NonNull OrderInfoElementBinding orderGoodUntil,
      @NonNull OrderInfoElementBinding orderOpenedDate,
      @NonNull OrderInfoElementBinding orderPositionType,
      @NonNull OrderInfoElementBinding orderStopLoss,
      @NonNull OrderInfoElementBinding orderTakeProfit) {
    this.rootView = rootView;
    this.orderAmount = orderAmount;
    this.orderAmountLot = orderAmountLot;
    this.orderDesiredPrice = orderDesiredPrice;
    this.orderDistance = orderDistance;
    this.orderGoodUntil = orderGoodUntil;
    this.orderOpenedDate = orderOpenedDate;
    this.orderPositionType = orderPositionType;
    this.orderStopLoss = orderStopLoss;
    this.orderTakeProfit = orderTakeProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so the same unattached-or-attached root goes into bind
    // either way.
    View root = inflater.inflate(R.layout.order_info_layout, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and landing on
    // the throw below; id is assigned before each lookup so that on exit it still holds the id
    // that was not found.
    missingId: {
      id = R.id.order_amount;
      View orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }
      // Each found row is wrapped by OrderInfoElementBinding.bind right away, before the next id
      // is looked up, so the nested bindings are built in the same order as the lookups.
      OrderInfoElementBinding binding_orderAmount = OrderInfoElementBinding.bind(orderAmount);

      id = R.id.order_amount_lot;
      View orderAmountLot = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLot == null) {
        break missingId;
      }
      OrderInfoElementBinding binding_orderAmountLot = OrderInfoElementBinding.bind(orderAmountLot);

      id = R.id.order_desired_price;
      View orderDesiredPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderDesiredPrice == null) {
        break missingId;
      }
      OrderInfoElementBinding binding_orderDesiredPrice = OrderInfoElementBinding.bind(orderDesiredPrice);

      id = R.id.order_distance;
      View orderDistance = ViewBindings.findChildViewById(rootView, id);
      if (orderDistance == null) {
        break missingId;
      }
      OrderInfoElementBinding binding_orderDistance = OrderInfoElementBinding.bind(orderDistance);

      id = R.id.order_good_until;
      View orderGoodUntil = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodUntil == null) {
        break missingId;
      }
      OrderInfoElementBinding binding_orderGoodUntil = OrderInfoElementBinding.bind(orderGoodUntil);

      id = R.id.order_opened_date;
      View orderOpenedDate = ViewBindings.findChildViewById(rootView, id);
      if (orderOpenedDate == null) {
        break missingId;
      }
      OrderInfoElementBinding binding_orderOpenedDate = OrderInfoElementBinding.bind(orderOpenedDate);

      id = R.id.order_position_type;
      View orderPositionType = ViewBindings.findChildViewById(rootView, id);
      if (orderPositionType == null) {
        break missingId;
      }
      OrderInfoElementBinding binding_orderPositionType = OrderInfoElementBinding.bind(orderPositionType);

      id = R.id.order_stop_loss;
      View orderStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (orderStopLoss == null) {
        break missingId;
      }
      OrderInfoElementBinding binding_orderStopLoss = OrderInfoElementBinding.bind(orderStopLoss);

      id = R.id.order_take_profit;
      View orderTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (orderTakeProfit == null) {
        break missingId;
      }
      OrderInfoElementBinding binding_orderTakeProfit = OrderInfoElementBinding.bind(orderTakeProfit);

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new OrderInfoLayoutBinding((LinearLayout) rootView, binding_orderAmount,
          binding_orderAmountLot, binding_orderDesiredPrice, binding_orderDistance,
          binding_orderGoodUntil, binding_orderOpenedDate, binding_orderPositionType,
          binding_orderStopLoss, binding_orderTakeProfit);
    }
    // Example: if order_amount is found but order_amount_lot is not, the break leaves id at
    // R.id.order_amount_lot and its resource name goes into the message; lookups after the first
    // missing one never run, so one call reports only one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
