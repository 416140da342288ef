/*
 * Turns an inflated trade_tab_layout tree, rooted at a RelativeLayout, into two nested bindings
 * (body and head), two FrameLayouts, a ScrollView, and the root again as tradeTabContent. bind
 * binds the body first, and that in turn binds its four sections, so one call on this root
 * resolves the whole nested tree or throws for the first missing id found anywhere in it. Both
 * inflate overloads end in bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class TradeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the body's whole binding, so its section bindings are reached as fields of this one.
   */
  @NonNull
  public final TradeTabBodyLayoutBinding tradeTabBodyLayout;

  @NonNull
  public final FrameLayout tradeTabChartController;

  @NonNull
  public final FrameLayout tradeTabConfirmationPanel;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout tradeTabContent;

  @NonNull
  public final TradeBuySellLayoutBinding tradeTabHeadLayout;

  @NonNull
  public final ScrollView tradeTabLayout;

  /**
   * Private, so instances come only from bind, with every child found and typed.
   */
  private TradeTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TradeTabBodyLayoutBinding tradeTabBodyLayout,
      @NonNull FrameLayout tradeTabChartController,
      @NonNull FrameLayout tradeTabConfirmationPanel,
      @NonNull RelativeLayout tradeTabContent,
      @NonNull TradeBuySellLayoutBinding tradeTabHeadLayout,
      @NonNull ScrollView tradeTabLayout) {
    this.rootView = rootView;
    this.tradeTabBodyLayout = tradeTabBodyLayout;
    this.tradeTabChartController = tradeTabChartController;
    this.tradeTabConfirmationPanel = tradeTabConfirmationPanel;
    this.tradeTabContent = tradeTabContent;
    this.tradeTabHeadLayout = tradeTabHeadLayout;
    this.tradeTabLayout = tradeTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTabLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.trade_tab_body_layout;
      View tradeTabBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBodyLayout == null) {
        break missingId;
      }
      // Runs the body's bind, and through it each section's bind, before the remaining lookups, so
      // a missing id deep in a section is reported ahead of anything missing here.
      TradeTabBodyLayoutBinding binding_tradeTabBodyLayout = TradeTabBodyLayoutBinding.bind(tradeTabBodyLayout);

      id = R.id.trade_tab_chart_controller;
      FrameLayout tradeTabChartController = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabChartController == null) {
        break missingId;
      }

      id = R.id.trade_tab_confirmation_panel;
      FrameLayout tradeTabConfirmationPanel = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabConfirmationPanel == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than looked up, so it adds no
      // missing-id case; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout tradeTabContent = (RelativeLayout) rootView;

      id = R.id.trade_tab_head_layout;
      View tradeTabHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabHeadLayout == null) {
        break missingId;
      }
      // The head's own bind can throw for one of its children, naming that id instead of this one.
      TradeBuySellLayoutBinding binding_tradeTabHeadLayout = TradeBuySellLayoutBinding.bind(tradeTabHeadLayout);

      id = R.id.trade_tab_layout;
      ScrollView tradeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabLayout == null) {
        break missingId;
      }

      return new TradeTabLayoutBinding((RelativeLayout) rootView, binding_tradeTabBodyLayout,
          tradeTabChartController, tradeTabConfirmationPanel, tradeTabContent,
          binding_tradeTabHeadLayout, tradeTabLayout);
    }
    // Reached only after a break; for example, with the confirmation panel absent, id holds
    // R.id.trade_tab_confirmation_panel and the message carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
