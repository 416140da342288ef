/*
 * Turns an inflated trade_tab_body_layout tree, whose root must be a LinearLayout, into four
 * nested section bindings held in final fields. Both inflate overloads end in bind, and bind can
 * also be called on an existing root. bind finds each section child by id in a fixed order and
 * binds it with that section's own bind. Only when all four succeed does it build the instance, so
 * every field is set exactly once and is non-null.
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

public final class TradeTabBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section field holds a whole child binding rather than a view, so a section's widgets are
   * reached through it and its root view through its getRoot.
   */
  @NonNull
  public final TradeTabBuyOnlySectionBinding tradeTabBuyOnlyJumpLayout;

  @NonNull
  public final TradeTabProtectSectionBinding tradeTabProtectContentLayout;

  @NonNull
  public final TradeTabStopLossSectionBinding tradeTabStopLossJumpLayout;

  @NonNull
  public final TradeTabTakeProfitSectionBinding tradeTabTakeProfitJumpLayout;

  /**
   * Private, so instances come only from bind, which passes it nothing but found, non-null
   * children.
   */
  private TradeTabBodyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TradeTabBuyOnlySectionBinding tradeTabBuyOnlyJumpLayout,
      @NonNull TradeTabProtectSectionBinding tradeTabProtectContentLayout,
      @NonNull TradeTabStopLossSectionBinding tradeTabStopLossJumpLayout,
      @NonNull TradeTabTakeProfitSectionBinding tradeTabTakeProfitJumpLayout) {
    this.rootView = rootView;
    this.tradeTabBuyOnlyJumpLayout = tradeTabBuyOnlyJumpLayout;
    this.tradeTabProtectContentLayout = tradeTabProtectContentLayout;
    this.tradeTabStopLossJumpLayout = tradeTabStopLossJumpLayout;
    this.tradeTabTakeProfitJumpLayout = tradeTabTakeProfitJumpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTabBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching is done
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_tab_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTabBodyLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.trade_tab_buy_only_jump_layout;
      View tradeTabBuyOnlyJumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyJumpLayout == null) {
        break missingId;
      }
      // The section's own bind runs here and can throw for one of its own missing children, in
      // which case the message names that deeper id, not this one.
      TradeTabBuyOnlySectionBinding binding_tradeTabBuyOnlyJumpLayout = TradeTabBuyOnlySectionBinding.bind(tradeTabBuyOnlyJumpLayout);

      id = R.id.trade_tab_protect_content_layout;
      View tradeTabProtectContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectContentLayout == null) {
        break missingId;
      }
      TradeTabProtectSectionBinding binding_tradeTabProtectContentLayout = TradeTabProtectSectionBinding.bind(tradeTabProtectContentLayout);

      id = R.id.trade_tab_stop_loss_jump_layout;
      View tradeTabStopLossJumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossJumpLayout == null) {
        break missingId;
      }
      TradeTabStopLossSectionBinding binding_tradeTabStopLossJumpLayout = TradeTabStopLossSectionBinding.bind(tradeTabStopLossJumpLayout);

      id = R.id.trade_tab_take_profit_jump_layout;
      View tradeTabTakeProfitJumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitJumpLayout == null) {
        break missingId;
      }
      TradeTabTakeProfitSectionBinding binding_tradeTabTakeProfitJumpLayout = TradeTabTakeProfitSectionBinding.bind(tradeTabTakeProfitJumpLayout);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TradeTabBodyLayoutBinding((LinearLayout) rootView, binding_tradeTabBuyOnlyJumpLayout,
          binding_tradeTabProtectContentLayout, binding_tradeTabStopLossJumpLayout,
          binding_tradeTabTakeProfitJumpLayout);
    }
    // Reached only after a break; for example, with the protect section absent, id still holds
    // R.id.trade_tab_protect_content_layout and getResourceName turns it into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
