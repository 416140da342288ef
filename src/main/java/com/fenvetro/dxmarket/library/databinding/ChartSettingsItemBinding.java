/*
 * Maps the chart_settings_item layout onto a text view and an image view that sit under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind, which is also
 * the entry point for trees inflated elsewhere. bind looks up the data view first and then the
 * image view. It either returns a binding with both views set or throws, so the fields are never
 * null.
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
import com.fenvetro.dxmarket.library.R;

public final class ChartSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView chartSettingsItemData;

  @NonNull
  public final ImageView chartSettingsItemImage;

  private ChartSettingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView chartSettingsItemData, @NonNull ImageView chartSettingsItemImage) {
    this.rootView = rootView;
    this.chartSettingsItemData = chartSettingsItemData;
    this.chartSettingsItemImage = chartSettingsItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent, without adding it yet. A null parent is accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.chart_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if chart_settings_item_data is found but chart_settings_item_image is not, the
    // second break leaves id equal to R.id.chart_settings_item_image, and that is the name the
    // exception reports.
    missingId: {
      id = R.id.chart_settings_item_data;
      SuisseTextView chartSettingsItemData = ViewBindings.findChildViewById(rootView, id);
      if (chartSettingsItemData == null) {
        break missingId;
      }

      id = R.id.chart_settings_item_image;
      ImageView chartSettingsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (chartSettingsItemImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ChartSettingsItemBinding((LinearLayout) rootView, chartSettingsItemData,
          chartSettingsItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
