/*
 * Binds a chart layout whose LinearLayout root holds one FrameLayout, chartViewControllerLayout,
 * found by id. inflate builds the layout, optionally adds it to a parent and binds the root; bind
 * throws naming the id when that frame is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class ExtendedChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference kept; any other view in the layout is reachable only through getRoot.
   */
  @NonNull
  public final FrameLayout chartViewControllerLayout;

  private ExtendedChartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chartViewControllerLayout) {
    this.rootView = rootView;
    this.chartViewControllerLayout = chartViewControllerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.extended_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedChartLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its resource id left in `id`.
    int id;
    missingId: {
      id = R.id.chart_view_controller_layout;
      FrameLayout chartViewControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartViewControllerLayout == null) {
        break missingId;
      }

      // Reached only after the frame is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ExtendedChartLayoutBinding((LinearLayout) rootView, chartViewControllerLayout);
    }
    // With a single lookup, id here is always R.id.chart_view_controller_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
