/*
 * Wraps the fullscreen_chart_layout tree: the ChartView surface, two progress views, a popup
 * container, an inner ConstraintLayout and two included tool bars, each bar wrapped in its own
 * binding. inflate builds the tree and delegates to bind. bind resolves each id in a fixed order,
 * and for the included bars it calls that bar's own bind on the found view. A view missing inside
 * a bar therefore surfaces as that bar's exception. Callers reach the landscape and portrait
 * controls through the nested binding fields.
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

public final class FullscreenChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chartProgress;

  @NonNull
  public final ChartView chartSurface;

  @NonNull
  public final ConstraintLayout fullscreenChartLayout;

  /**
   * Nested binding built from the included landscape tools view; its own fields hold that bar's
   * buttons and labels.
   */
  @NonNull
  public final FullscreenLandscapeChartToolsLayoutBinding fullscreenLandscapeChartToolsLayout;

  @NonNull
  public final FullscreenPortraitChartToolsLayoutBinding fullscreenPortraitChartToolsLayout;

  @NonNull
  public final FrameLayout popup;

  @NonNull
  public final ProgressBar progressBar;

  private FullscreenChartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartProgress, @NonNull ChartView chartSurface,
      @NonNull ConstraintLayout fullscreenChartLayout,
      @NonNull FullscreenLandscapeChartToolsLayoutBinding fullscreenLandscapeChartToolsLayout,
      @NonNull FullscreenPortraitChartToolsLayoutBinding fullscreenPortraitChartToolsLayout,
      @NonNull FrameLayout popup, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.chartProgress = chartProgress;
    this.chartSurface = chartSurface;
    this.fullscreenChartLayout = fullscreenChartLayout;
    this.fullscreenLandscapeChartToolsLayout = fullscreenLandscapeChartToolsLayout;
    this.fullscreenPortraitChartToolsLayout = fullscreenPortraitChartToolsLayout;
    this.popup = popup;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets its layout params apply to the root. addView
    // then attaches the root only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenChartLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null the break leaves id
    // holding the first missing view. For example, if both popup and progress_bar are absent, only
    // popup is reported, because it is checked first.
    missingId: {
      id = R.id.chartProgress;
      LinearLayout chartProgress = ViewBindings.findChildViewById(rootView, id);
      if (chartProgress == null) {
        break missingId;
      }

      id = R.id.chartSurface;
      ChartView chartSurface = ViewBindings.findChildViewById(rootView, id);
      if (chartSurface == null) {
        break missingId;
      }

      id = R.id.fullscreen_chart_layout;
      ConstraintLayout fullscreenChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenChartLayout == null) {
        break missingId;
      }

      id = R.id.fullscreen_landscape_chart_tools_layout;
      View fullscreenLandscapeChartToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLandscapeChartToolsLayout == null) {
        break missingId;
      }
      // Binding the included view here means its children are checked before popup and
      // progress_bar. If one of them is missing, the NullPointerException comes from the nested
      // bind rather than from the checks below.
      FullscreenLandscapeChartToolsLayoutBinding binding_fullscreenLandscapeChartToolsLayout = FullscreenLandscapeChartToolsLayoutBinding.bind(fullscreenLandscapeChartToolsLayout);

      id = R.id.fullscreen_portrait_chart_tools_layout;
      View fullscreenPortraitChartToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPortraitChartToolsLayout == null) {
        break missingId;
      }
      FullscreenPortraitChartToolsLayoutBinding binding_fullscreenPortraitChartToolsLayout = FullscreenPortraitChartToolsLayoutBinding.bind(fullscreenPortraitChartToolsLayout);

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

      // The cast throws ClassCastException if the root is not a LinearLayout, which nothing above
      // verifies.
      return new FullscreenChartLayoutBinding((LinearLayout) rootView, chartProgress, chartSurface,
          fullscreenChartLayout, binding_fullscreenLandscapeChartToolsLayout,
          binding_fullscreenPortraitChartToolsLayout, popup, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/popup,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
