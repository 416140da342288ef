/*
 * Binds the views of the signal_chart_widget_layout layout, whose root is a ConstraintLayout
 * exposed both through getRoot and through chartLayout. bind looks up six descendants by id, among
 * them a ChartView, a ProgressBar and the LinearLayout chartProgress, and throws with the resource
 * name of the first one it cannot find. The inflate overloads only produce a root view and pass it
 * to bind, so every field value comes from bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.details.ChartView;
import com.fenvetro.dxmarket.library.R;

public final class SignalChartWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * Holds the same object as rootView, not a separate descendant; bind takes it from the root
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final LinearLayout chartProgress;

  @NonNull
  public final ChartView chartSurface;

  @NonNull
  public final LinearLayout chartToolsLayout;

  @NonNull
  public final FrameLayout chartViewLayout;

  @NonNull
  public final ProgressBar progressBar;

  private SignalChartWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ConstraintLayout chartLayout,
      @NonNull LinearLayout chartProgress, @NonNull ChartView chartSurface,
      @NonNull LinearLayout chartToolsLayout, @NonNull FrameLayout chartViewLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.chartLayout = chartLayout;
    this.chartProgress = chartProgress;
    this.chartSurface = chartSurface;
    this.chartToolsLayout = chartToolsLayout;
    this.chartViewLayout = chartViewLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalChartWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalChartWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.signal_chart_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalChartWidgetLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Ids are checked in this order and the first null ends the block with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since findChildViewById searches only
      // below rootView and would not match the root's own id; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout chartLayout = (ConstraintLayout) rootView;

      id = R.id.chartProgress;
      LinearLayout chartProgress = ViewBindings.findChildViewById(rootView, id);
      if (chartProgress == null) {
        break missingId;
      }

      id = R.id.chartSurface;
      // The result is cast to the variable's type, so a view with this id that is not a ChartView
      // throws ClassCastException here rather than being reported as missing.
      ChartView chartSurface = ViewBindings.findChildViewById(rootView, id);
      if (chartSurface == null) {
        break missingId;
      }

      id = R.id.chart_tools_layout;
      LinearLayout chartToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartToolsLayout == null) {
        break missingId;
      }

      id = R.id.chart_view_layout;
      FrameLayout chartViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartViewLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new SignalChartWidgetLayoutBinding((ConstraintLayout) rootView, backgroundView,
          chartLayout, chartProgress, chartSurface, chartToolsLayout, chartViewLayout, progressBar);
    }
    // Reached only via a break; for instance, with background_view present and chartProgress
    // absent, the message names chartProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
