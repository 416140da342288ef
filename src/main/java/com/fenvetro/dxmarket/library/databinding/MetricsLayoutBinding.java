/*
 * Gives typed access to the metrics layout: an ear view from the bottom bar package, and label and
 * value text pairs for available, equity, profit/loss and total allocated. It also exposes a
 * metrics container, a navigation equity value and a navigation arrow icon. inflate builds the
 * tree and passes its root to bind, which resolves twelve required children in a fixed order. bind
 * then builds the binding with the root cast to LinearLayout. All fields are final and refer to
 * views in that single tree, so a new inflation yields a new binding rather than updating this
 * one.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarEarView;
import com.fenvetro.dxmarket.library.R;

public final class MetricsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarEarView bottomBarEarView;

  @NonNull
  public final SuisseTextView metricsAvailableText;

  @NonNull
  public final SuisseTextView metricsAvailableValue;

  @NonNull
  public final SuisseTextView metricsEquityText;

  @NonNull
  public final SuisseTextView metricsEquityValue;

  @NonNull
  public final SuisseTextView metricsProfitLossText;

  @NonNull
  public final SuisseTextView metricsProfitLossValue;

  @NonNull
  public final SuisseTextView metricsTotalAllocatedText;

  @NonNull
  public final SuisseTextView metricsTotalAllocatedValue;

  /**
   * Looked up by its own ID among the root's children, so it is not the root itself even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout metricsView;

  @NonNull
  public final SuisseTextView navEquityValue;

  @NonNull
  public final ImageView navMetricsArrow;

  private MetricsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarEarView bottomBarEarView, @NonNull SuisseTextView metricsAvailableText,
      @NonNull SuisseTextView metricsAvailableValue, @NonNull SuisseTextView metricsEquityText,
      @NonNull SuisseTextView metricsEquityValue, @NonNull SuisseTextView metricsProfitLossText,
      @NonNull SuisseTextView metricsProfitLossValue,
      @NonNull SuisseTextView metricsTotalAllocatedText,
      @NonNull SuisseTextView metricsTotalAllocatedValue, @NonNull LinearLayout metricsView,
      @NonNull SuisseTextView navEquityValue, @NonNull ImageView navMetricsArrow) {
    this.rootView = rootView;
    this.bottomBarEarView = bottomBarEarView;
    this.metricsAvailableText = metricsAvailableText;
    this.metricsAvailableValue = metricsAvailableValue;
    this.metricsEquityText = metricsEquityText;
    this.metricsEquityValue = metricsEquityValue;
    this.metricsProfitLossText = metricsProfitLossText;
    this.metricsProfitLossValue = metricsProfitLossValue;
    this.metricsTotalAllocatedText = metricsTotalAllocatedText;
    this.metricsTotalAllocatedValue = metricsTotalAllocatedValue;
    this.metricsView = metricsView;
    this.navEquityValue = navEquityValue;
    this.navMetricsArrow = navMetricsArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetricsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, which is the only valid combination when
    // there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetricsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A supplied parent only shapes the root's layout params,
    // and addView below does the attaching when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.metrics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetricsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_bar_ear_view;
      // Each assignment narrows the found view to the variable's type. A view with this ID but of
      // another class throws ClassCastException here instead of taking the missing-ID path.
      BottomBarEarView bottomBarEarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarEarView == null) {
        break missingId;
      }

      id = R.id.metrics_available_text;
      SuisseTextView metricsAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (metricsAvailableText == null) {
        break missingId;
      }

      id = R.id.metrics_available_value;
      SuisseTextView metricsAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (metricsAvailableValue == null) {
        break missingId;
      }

      id = R.id.metrics_equity_text;
      SuisseTextView metricsEquityText = ViewBindings.findChildViewById(rootView, id);
      if (metricsEquityText == null) {
        break missingId;
      }

      id = R.id.metrics_equity_value;
      SuisseTextView metricsEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (metricsEquityValue == null) {
        break missingId;
      }

      id = R.id.metrics_profit_loss_text;
      SuisseTextView metricsProfitLossText = ViewBindings.findChildViewById(rootView, id);
      if (metricsProfitLossText == null) {
        break missingId;
      }

      id = R.id.metrics_profit_loss_value;
      SuisseTextView metricsProfitLossValue = ViewBindings.findChildViewById(rootView, id);
      if (metricsProfitLossValue == null) {
        break missingId;
      }

      id = R.id.metrics_total_allocated_text;
      SuisseTextView metricsTotalAllocatedText = ViewBindings.findChildViewById(rootView, id);
      if (metricsTotalAllocatedText == null) {
        break missingId;
      }

      id = R.id.metrics_total_allocated_value;
      SuisseTextView metricsTotalAllocatedValue = ViewBindings.findChildViewById(rootView, id);
      if (metricsTotalAllocatedValue == null) {
        break missingId;
      }

      // metrics_view is checked after the eight text lookups, so an error naming it means all of
      // those were already found.
      id = R.id.metrics_view;
      LinearLayout metricsView = ViewBindings.findChildViewById(rootView, id);
      if (metricsView == null) {
        break missingId;
      }

      id = R.id.nav_equity_value;
      SuisseTextView navEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (navEquityValue == null) {
        break missingId;
      }

      id = R.id.nav_metrics_arrow;
      ImageView navMetricsArrow = ViewBindings.findChildViewById(rootView, id);
      if (navMetricsArrow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast is the last step
      // that can still fail, with a ClassCastException if the root is not a LinearLayout.
      return new MetricsLayoutBinding((LinearLayout) rootView, bottomBarEarView,
          metricsAvailableText, metricsAvailableValue, metricsEquityText, metricsEquityValue,
          metricsProfitLossText, metricsProfitLossValue, metricsTotalAllocatedText,
          metricsTotalAllocatedValue, metricsView, navEquityValue, navMetricsArrow);
    }
    // id still holds the ID of the check that broke out. For instance, if only nav_metrics_arrow
    // is missing, the first eleven lookups succeed and the message names nav_metrics_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
