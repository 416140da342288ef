/*
 * Binds position_info_layout, a LinearLayout containing ten rows bound as
 * PositionInfoElementBinding and one section bound as PositionInfoProtectDetailsBinding. Bind
 * finds each included view by id and hands it to that type's own bind, so the result is a tree of
 * bindings over one view hierarchy. A failed lookup here, or inside
 * PositionInfoElementBinding.bind, throws before the constructor runs. positionInfoLayout is the
 * root itself rather than a looked-up child.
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

public final class PositionInfoLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; the nested bindings wrap views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each PositionInfoElementBinding field wraps a separate included copy of position_info_element,
   * so typeTitle and typeValue reach a different pair of views in each one.
   */
  @NonNull
  public final PositionInfoElementBinding positionAmount;

  @NonNull
  public final PositionInfoElementBinding positionAmountLot;

  @NonNull
  public final PositionInfoElementBinding positionCommission;

  @NonNull
  public final PositionInfoElementBinding positionCurrentRate;

  @NonNull
  public final PositionInfoElementBinding positionDate;

  /**
   * Holds the same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout positionInfoLayout;

  /**
   * Built by PositionInfoProtectDetailsBinding.bind from the view with id
   * position_info_protect_details.
   */
  @NonNull
  public final PositionInfoProtectDetailsBinding positionInfoProtectDetails;

  @NonNull
  public final PositionInfoElementBinding positionPrice;

  @NonNull
  public final PositionInfoElementBinding positionStopLoss;

  @NonNull
  public final PositionInfoElementBinding positionSwap;

  @NonNull
  public final PositionInfoElementBinding positionTakeProfit;

  @NonNull
  public final PositionInfoElementBinding positionType;

  /**
   * Receives the nested bindings and the root, in field order; only bind calls it.
   */
  private PositionInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PositionInfoElementBinding positionAmount,
      @NonNull PositionInfoElementBinding positionAmountLot,
      @NonNull PositionInfoElementBinding positionCommission,
      @NonNull PositionInfoElementBinding positionCurrentRate,
      @NonNull PositionInfoElementBinding positionDate,
      @NonNull LinearLayout positionInfoLayout,
      @NonNull PositionInfoProtectDetailsBinding positionInfoProtectDetails,
      @NonNull PositionInfoElementBinding positionPrice,
      @NonNull PositionInfoElementBinding positionStopLoss,
      @NonNull PositionInfoElementBinding positionSwap,
      @NonNull PositionInfoElementBinding positionTakeProfit,
      @NonNull PositionInfoElementBinding positionType) {
    this.rootView = rootView;
    this.positionAmount = positionAmount;
    this.positionAmountLot = positionAmountLot;
    this.positionCommission = positionCommission;
    this.positionCurrentRate = positionCurrentRate;
    this.positionDate = positionDate;
    this.positionInfoLayout = positionInfoLayout;
    this.positionInfoProtectDetails = positionInfoProtectDetails;
    this.positionPrice = positionPrice;
    this.positionStopLoss = positionStopLoss;
    this.positionSwap = positionSwap;
    this.positionTakeProfit = positionTakeProfit;
    this.positionType = positionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the view is neither attached nor given container layout params.
   */
  @NonNull
  public static PositionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.position_info_layout, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Two levels can fail. A missing included view breaks out here with its own id. Once it is
    // found, a child missing inside it throws from the nested bind instead. For example, if
    // position_price is present but lacks type_value, the message names type_value, not
    // position_price.
    missingId: {
      id = R.id.position_amount;
      View positionAmount = ViewBindings.findChildViewById(rootView, id);
      if (positionAmount == null) {
        break missingId;
      }
      // The view found under this id is the root of an included element layout, so it goes
      // straight to the nested bind, which searches it for the guideline and the two text views.
      PositionInfoElementBinding binding_positionAmount = PositionInfoElementBinding.bind(positionAmount);

      id = R.id.position_amount_lot;
      View positionAmountLot = ViewBindings.findChildViewById(rootView, id);
      if (positionAmountLot == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionAmountLot = PositionInfoElementBinding.bind(positionAmountLot);

      id = R.id.position_commission;
      View positionCommission = ViewBindings.findChildViewById(rootView, id);
      if (positionCommission == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionCommission = PositionInfoElementBinding.bind(positionCommission);

      id = R.id.position_current_rate;
      View positionCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (positionCurrentRate == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionCurrentRate = PositionInfoElementBinding.bind(positionCurrentRate);

      id = R.id.position_date;
      View positionDate = ViewBindings.findChildViewById(rootView, id);
      if (positionDate == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionDate = PositionInfoElementBinding.bind(positionDate);

      // Taken from the root without a lookup, so no id is assigned and this step cannot reach the
      // missing-view path. A root that is not a LinearLayout throws ClassCastException here, after
      // the first five rows have already been bound.
      LinearLayout positionInfoLayout = (LinearLayout) rootView;

      id = R.id.position_info_protect_details;
      View positionInfoProtectDetails = ViewBindings.findChildViewById(rootView, id);
      if (positionInfoProtectDetails == null) {
        break missingId;
      }
      // This section is bound by its own type rather than as another element row.
      PositionInfoProtectDetailsBinding binding_positionInfoProtectDetails = PositionInfoProtectDetailsBinding.bind(positionInfoProtectDetails);

      id = R.id.position_price;
      View positionPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionPrice == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionPrice = PositionInfoElementBinding.bind(positionPrice);

      id = R.id.position_stop_loss;
      View positionStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (positionStopLoss == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionStopLoss = PositionInfoElementBinding.bind(positionStopLoss);

      id = R.id.position_swap;
      View positionSwap = ViewBindings.findChildViewById(rootView, id);
      if (positionSwap == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionSwap = PositionInfoElementBinding.bind(positionSwap);

      id = R.id.position_take_profit;
      View positionTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (positionTakeProfit == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionTakeProfit = PositionInfoElementBinding.bind(positionTakeProfit);

      id = R.id.position_type;
      View positionType = ViewBindings.findChildViewById(rootView, id);
      if (positionType == null) {
        break missingId;
      }
      PositionInfoElementBinding binding_positionType = PositionInfoElementBinding.bind(positionType);

      // The root is cast again here; it already passed the same cast when positionInfoLayout was
      // set.
      return new PositionInfoLayoutBinding((LinearLayout) rootView, binding_positionAmount,
          binding_positionAmountLot, binding_positionCommission, binding_positionCurrentRate,
          binding_positionDate, positionInfoLayout, binding_positionInfoProtectDetails,
          binding_positionPrice, binding_positionStopLoss, binding_positionSwap,
          binding_positionTakeProfit, binding_positionType);
    }
    // Reached only by a break, so id names an outer view that was not found; failures inside rows
    // throw from the nested bind with the row child's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
