/*
 * Maps the chart_settings_layout tree, a ScrollView holding four switches and a legend content
 * container, onto typed fields. inflate builds the tree and then defers to bind, so a binding made
 * either way has passed the same checks. bind resolves the five children in a fixed order and
 * stops at the first one it cannot find. Callers read the switch views and the legend container
 * directly from the public fields once a binding exists.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class ChartSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat chartSettingSwitchLegend;

  @NonNull
  public final SwitchCompat chartSettingSwitchStudies;

  @NonNull
  public final FrameLayout chartSettingsLegendContent;

  @NonNull
  public final SwitchCompat chartSettingsOrdersSwitch;

  @NonNull
  public final SwitchCompat chartSettingsPositionsSwitch;

  private ChartSettingsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat chartSettingSwitchLegend,
      @NonNull SwitchCompat chartSettingSwitchStudies,
      @NonNull FrameLayout chartSettingsLegendContent,
      @NonNull SwitchCompat chartSettingsOrdersSwitch,
      @NonNull SwitchCompat chartSettingsPositionsSwitch) {
    this.rootView = rootView;
    this.chartSettingSwitchLegend = chartSettingSwitchLegend;
    this.chartSettingSwitchStudies = chartSettingSwitchStudies;
    this.chartSettingsLegendContent = chartSettingsLegendContent;
    this.chartSettingsOrdersSwitch = chartSettingsOrdersSwitch;
    this.chartSettingsPositionsSwitch = chartSettingsPositionsSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // optional attach happens in a separate step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chart_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order: legend switch, studies switch, legend content,
    // orders switch, positions switch. Because id is overwritten before each lookup, a break
    // leaves it naming the child that was absent. For example, if only the orders switch were
    // missing, the exception would name chart_settings_orders_switch, even though the positions
    // switch is never searched for.
    missingId: {
      id = R.id.chart_setting_switch_legend;
      SwitchCompat chartSettingSwitchLegend = ViewBindings.findChildViewById(rootView, id);
      if (chartSettingSwitchLegend == null) {
        break missingId;
      }

      id = R.id.chart_setting_switch_studies;
      SwitchCompat chartSettingSwitchStudies = ViewBindings.findChildViewById(rootView, id);
      if (chartSettingSwitchStudies == null) {
        break missingId;
      }

      id = R.id.chart_settings_legend_content;
      FrameLayout chartSettingsLegendContent = ViewBindings.findChildViewById(rootView, id);
      if (chartSettingsLegendContent == null) {
        break missingId;
      }

      id = R.id.chart_settings_orders_switch;
      SwitchCompat chartSettingsOrdersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chartSettingsOrdersSwitch == null) {
        break missingId;
      }

      id = R.id.chart_settings_positions_switch;
      SwitchCompat chartSettingsPositionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chartSettingsPositionsSwitch == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so bind must only be given the root of this layout or a
      // view of that type.
      return new ChartSettingsLayoutBinding((ScrollView) rootView, chartSettingSwitchLegend,
          chartSettingSwitchStudies, chartSettingsLegendContent, chartSettingsOrdersSwitch,
          chartSettingsPositionsSwitch);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the message. If the id cannot be resolved, this call throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
