/*
 * Maps the chart widget layout, a ConstraintLayout with the chart surface, toolbar buttons, period
 * controls, a progress area, a popup container and a symbol label, onto typed public fields.
 * inflate creates the tree from chart_widget_layout and passes it to bind. bind can also be used
 * on a tree inflated some other way. bind resolves sixteen child views one at a time and throws on
 * the first one that is missing. The root itself is exposed twice, through getRoot and through
 * chartLayout, so callers share one object under both names. Once a binding is built, none of its
 * fields change.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartView;
import com.fenvetro.dxmarket.library.R;

public final class ChartWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the background_view id can be any view class without a cast
   * failing in bind.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Holds the same object as rootView, not a child view; changes made through either one affect
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final ImageButton chartOpenIndicators;

  @NonNull
  public final ImageButton chartOpenSettings;

  @NonNull
  public final LinearLayout chartPeriod;

  @NonNull
  public final LinearLayout chartProgress;

  @NonNull
  public final ChartView chartSurface;

  @NonNull
  public final LinearLayout chartToolsLayout;

  @NonNull
  public final ImageButton chartType;

  @NonNull
  public final FrameLayout chartViewLayout;

  @NonNull
  public final ImageView openFullscreenChart;

  @NonNull
  public final ImageButton periodButton;

  @NonNull
  public final ConstraintLayout periodButtonsLayout;

  @NonNull
  public final SuisseTextView periodTextView;

  @NonNull
  public final FrameLayout popup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SuisseTextView symbol;

  private ChartWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ConstraintLayout chartLayout,
      @NonNull ImageButton chartOpenIndicators, @NonNull ImageButton chartOpenSettings,
      @NonNull LinearLayout chartPeriod, @NonNull LinearLayout chartProgress,
      @NonNull ChartView chartSurface, @NonNull LinearLayout chartToolsLayout,
      @NonNull ImageButton chartType, @NonNull FrameLayout chartViewLayout,
      @NonNull ImageView openFullscreenChart, @NonNull ImageButton periodButton,
      @NonNull ConstraintLayout periodButtonsLayout, @NonNull SuisseTextView periodTextView,
      @NonNull FrameLayout popup, @NonNull ProgressBar progressBar, @NonNull SuisseTextView symbol) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.chartLayout = chartLayout;
    this.chartOpenIndicators = chartOpenIndicators;
    this.chartOpenSettings = chartOpenSettings;
    this.chartPeriod = chartPeriod;
    this.chartProgress = chartProgress;
    this.chartSurface = chartSurface;
    this.chartToolsLayout = chartToolsLayout;
    this.chartType = chartType;
    this.chartViewLayout = chartViewLayout;
    this.openFullscreenChart = openFullscreenChart;
    this.periodButton = periodButton;
    this.periodButtonsLayout = periodButtonsLayout;
    this.periodTextView = periodTextView;
    this.popup = popup;
    this.progressBar = progressBar;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. Attaching is a separate step
    // below, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chart_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for failures: every break skips the constructor
    // call and reaches the throw with id set to the view that was not found.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // No lookup or null check is done here, because the root is the chart layout itself. The
      // cast fails with a ClassCastException if bind receives a root of another type.
      ConstraintLayout chartLayout = (ConstraintLayout) rootView;

      id = R.id.chart_open_indicators;
      ImageButton chartOpenIndicators = ViewBindings.findChildViewById(rootView, id);
      if (chartOpenIndicators == null) {
        break missingId;
      }

      id = R.id.chart_open_settings;
      ImageButton chartOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (chartOpenSettings == null) {
        break missingId;
      }

      id = R.id.chart_period;
      LinearLayout chartPeriod = ViewBindings.findChildViewById(rootView, id);
      if (chartPeriod == null) {
        break missingId;
      }

      // This id and chartSurface use camelCase resource names, unlike the snake_case ids around
      // them. A layout that renames either id will make bind throw at this point.
      id = R.id.chartProgress;
      LinearLayout chartProgress = ViewBindings.findChildViewById(rootView, id);
      if (chartProgress == null) {
        break missingId;
      }

      id = R.id.chartSurface;
      // ChartView is a custom class. The view with this id must be of that class, or the typed
      // lookup result is unusable.
      ChartView chartSurface = ViewBindings.findChildViewById(rootView, id);
      if (chartSurface == null) {
        break missingId;
      }

      id = R.id.chart_tools_layout;
      LinearLayout chartToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartToolsLayout == null) {
        break missingId;
      }

      id = R.id.chart_type;
      ImageButton chartType = ViewBindings.findChildViewById(rootView, id);
      if (chartType == null) {
        break missingId;
      }

      id = R.id.chart_view_layout;
      FrameLayout chartViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartViewLayout == null) {
        break missingId;
      }

      id = R.id.open_fullscreen_chart;
      ImageView openFullscreenChart = ViewBindings.findChildViewById(rootView, id);
      if (openFullscreenChart == null) {
        break missingId;
      }

      id = R.id.period_button;
      ImageButton periodButton = ViewBindings.findChildViewById(rootView, id);
      if (periodButton == null) {
        break missingId;
      }

      id = R.id.period_buttons_layout;
      ConstraintLayout periodButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodButtonsLayout == null) {
        break missingId;
      }

      id = R.id.period_text_view;
      SuisseTextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.popup;
      FrameLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.symbol;
      SuisseTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's own root and once as chartLayout, matching
      // the alias set up earlier.
      return new ChartWidgetLayoutBinding((ConstraintLayout) rootView, backgroundView, chartLayout,
          chartOpenIndicators, chartOpenSettings, chartPeriod, chartProgress, chartSurface,
          chartToolsLayout, chartType, chartViewLayout, openFullscreenChart, periodButton,
          periodButtonsLayout, periodTextView, popup, progressBar, symbol);
    }
    // Example: if every view up to popup is found but progress_bar is absent, id holds
    // R.id.progress_bar. The message then names that id and symbol is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
