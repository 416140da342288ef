/*
 * Wraps the fullscreen_landscape_chart_tools_layout: a LinearLayout root holding three
 * ImageButtons, an ImageView and two SuisseTextViews. bind looks up the six views in a fixed order
 * and returns the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id. FullscreenChartLayoutBinding.bind calls this
 * bind on its included view, so a failure here aborts that outer bind as well. inflate serves when
 * this layout stands alone.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class FullscreenLandscapeChartToolsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton chartOpenIndicators;

  @NonNull
  public final ImageView chartOpenSettings;

  @NonNull
  public final ImageButton chartType;

  /**
   * Specific to the landscape bar: the portrait binding has closeFullscreenChart in this slot
   * instead of an instrument name label.
   */
  @NonNull
  public final SuisseTextView fullscreenChartInstrumentName;

  @NonNull
  public final ImageButton periodButton;

  @NonNull
  public final SuisseTextView periodTextView;

  private FullscreenLandscapeChartToolsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton chartOpenIndicators, @NonNull ImageView chartOpenSettings,
      @NonNull ImageButton chartType, @NonNull SuisseTextView fullscreenChartInstrumentName,
      @NonNull ImageButton periodButton, @NonNull SuisseTextView periodTextView) {
    this.rootView = rootView;
    this.chartOpenIndicators = chartOpenIndicators;
    this.chartOpenSettings = chartOpenSettings;
    this.chartType = chartType;
    this.fullscreenChartInstrumentName = fullscreenChartInstrumentName;
    this.periodButton = periodButton;
    this.periodTextView = periodTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenLandscapeChartToolsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenLandscapeChartToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against the parent's layout params but not attached by the inflater. It
    // is added below only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_landscape_chart_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenLandscapeChartToolsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The order of the steps decides what is reported. For example, if chart_type and
    // period_text_view are both missing, the exception names chart_type, because it is looked up
    // third and the block is left at the first null.
    missingId: {
      id = R.id.chart_open_indicators;
      ImageButton chartOpenIndicators = ViewBindings.findChildViewById(rootView, id);
      if (chartOpenIndicators == null) {
        break missingId;
      }

      id = R.id.chart_open_settings;
      ImageView chartOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (chartOpenSettings == null) {
        break missingId;
      }

      id = R.id.chart_type;
      ImageButton chartType = ViewBindings.findChildViewById(rootView, id);
      if (chartType == null) {
        break missingId;
      }

      id = R.id.fullscreen_chart_instrument_name;
      SuisseTextView fullscreenChartInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenChartInstrumentName == null) {
        break missingId;
      }

      id = R.id.period_button;
      ImageButton periodButton = ViewBindings.findChildViewById(rootView, id);
      if (periodButton == null) {
        break missingId;
      }

      id = R.id.period_text_view;
      SuisseTextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if it is some other type.
      return new FullscreenLandscapeChartToolsLayoutBinding((LinearLayout) rootView,
          chartOpenIndicators, chartOpenSettings, chartType, fullscreenChartInstrumentName,
          periodButton, periodTextView);
    }
    // The id left by the break becomes a resource name such as package:id/chart_type in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
