/*
 * Wraps an inflated layout whose root is a LinearLayout containing two included sections, one for
 * stop loss and one for take profit, each wrapped by its own nested section binding. Every inflate
 * path ends in bind, and bind can also be called on an existing root. bind resolves the stop-loss
 * section first and the take-profit section second, binding each with its own section binding. It
 * throws a NullPointerException naming the first id it cannot find.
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

public final class TakeProfitStopLossLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout takeProfitStopLossLayout;

  @NonNull
  public final TradeTabStopLossSectionBinding tradeTabStopLossJumpLayout;

  @NonNull
  public final TradeTabTakeProfitSectionBinding tradeTabTakeProfitJumpLayout;

  private TakeProfitStopLossLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout takeProfitStopLossLayout,
      @NonNull TradeTabStopLossSectionBinding tradeTabStopLossJumpLayout,
      @NonNull TradeTabTakeProfitSectionBinding tradeTabTakeProfitJumpLayout) {
    this.rootView = rootView;
    this.takeProfitStopLossLayout = takeProfitStopLossLayout;
    this.tradeTabStopLossJumpLayout = tradeTabStopLossJumpLayout;
    this.tradeTabTakeProfitJumpLayout = tradeTabTakeProfitJumpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeProfitStopLossLayoutBinding bind(@NonNull View rootView) {
    // The root itself also serves as takeProfitStopLossLayout, so that field and getRoot return
    // the same object; a root of any other type fails with a ClassCastException here, before any
    // lookup.
    LinearLayout takeProfitStopLossLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break out of the labelled block id still
      // holds the id that was missing and the message below can name it.
      id = R.id.trade_tab_stop_loss_jump_layout;
      View tradeTabStopLossJumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossJumpLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included section and throws for its own
      // missing ids, so a failure can originate there rather than in this method.
      TradeTabStopLossSectionBinding binding_tradeTabStopLossJumpLayout = TradeTabStopLossSectionBinding.bind(tradeTabStopLossJumpLayout);

      id = R.id.trade_tab_take_profit_jump_layout;
      View tradeTabTakeProfitJumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitJumpLayout == null) {
        break missingId;
      }
      TradeTabTakeProfitSectionBinding binding_tradeTabTakeProfitJumpLayout = TradeTabTakeProfitSectionBinding.bind(tradeTabTakeProfitJumpLayout);

      return new TakeProfitStopLossLayoutBinding((LinearLayout) rootView, takeProfitStopLossLayout,
          binding_tradeTabStopLossJumpLayout, binding_tradeTabTakeProfitJumpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TakeProfitStopLossLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeProfitStopLossLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that parent only supplies layout parameters and
    // the returned view is the layout root itself; it is attached by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.take_profit_stop_loss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
