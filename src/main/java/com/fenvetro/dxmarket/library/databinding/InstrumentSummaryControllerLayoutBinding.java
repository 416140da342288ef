/*
 * Binds the instrument summary layout, rooted at a LinearLayout, holding a NestedScrollView, an
 * included details section and several FrameLayout containers. Unlike the other children, the
 * details view is wrapped in its own binding class, so callers reach its children through a nested
 * binding instead of a raw View. bind checks children in field order, and the nested bind runs
 * between the first lookup and the rest. A failure inside the included layout therefore surfaces
 * before the later ids are checked. The binding only stores references; nothing here fills the
 * FrameLayout containers.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Represent instrument_summary_controller_layout.xml
 */
public final class InstrumentSummaryControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included details layout. Its root is the view found under
   * R.id.instrument_details.
   */
  @NonNull
  public final InstrumentSummaryInstrumentDetailsLayoutBinding instrumentDetails;

  @NonNull
  public final FrameLayout instrumentOrdersLayout;

  @NonNull
  public final FrameLayout instrumentPositionsLayout;

  @NonNull
  public final FrameLayout instrumentSummaryAdvancedModeLayout;

  @NonNull
  public final FrameLayout instrumentSummaryAmountContainer;

  @NonNull
  public final FrameLayout instrumentSummaryBuySellContainer;

  @NonNull
  public final FrameLayout instrumentSummaryChartVcLayout;

  @NonNull
  public final FrameLayout instrumentSummaryMarketStatusLayout;

  @NonNull
  public final NestedScrollView instrumentSummaryScrollView;

  @NonNull
  public final FrameLayout instrumentSummaryStatistics;

  @NonNull
  public final FrameLayout isntrumentSummarySignal;

  private InstrumentSummaryControllerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InstrumentSummaryInstrumentDetailsLayoutBinding instrumentDetails,
      @NonNull FrameLayout instrumentOrdersLayout,
      @NonNull FrameLayout instrumentPositionsLayout,
      @NonNull FrameLayout instrumentSummaryAdvancedModeLayout,
      @NonNull FrameLayout instrumentSummaryAmountContainer,
      @NonNull FrameLayout instrumentSummaryBuySellContainer,
      @NonNull FrameLayout instrumentSummaryChartVcLayout,
      @NonNull FrameLayout instrumentSummaryMarketStatusLayout,
      @NonNull NestedScrollView instrumentSummaryScrollView,
      @NonNull FrameLayout instrumentSummaryStatistics,
      @NonNull FrameLayout isntrumentSummarySignal) {
    this.rootView = rootView;
    this.instrumentDetails = instrumentDetails;
    this.instrumentOrdersLayout = instrumentOrdersLayout;
    this.instrumentPositionsLayout = instrumentPositionsLayout;
    this.instrumentSummaryAdvancedModeLayout = instrumentSummaryAdvancedModeLayout;
    this.instrumentSummaryAmountContainer = instrumentSummaryAmountContainer;
    this.instrumentSummaryBuySellContainer = instrumentSummaryBuySellContainer;
    this.instrumentSummaryChartVcLayout = instrumentSummaryChartVcLayout;
    this.instrumentSummaryMarketStatusLayout = instrumentSummaryMarketStatusLayout;
    this.instrumentSummaryScrollView = instrumentSummaryScrollView;
    this.instrumentSummaryStatistics = instrumentSummaryStatistics;
    this.isntrumentSummarySignal = isntrumentSummarySignal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentSummaryControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentSummaryControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent is used only for layout params; attachment follows
    // separately.
    View root = inflater.inflate(R.layout.instrument_summary_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentSummaryControllerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.instrument_details;
      // Fetched as a plain View because the nested binding's bind takes a View and applies its own
      // checks and cast.
      View instrumentDetails = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetails == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Any exception it throws propagates straight out of
      // this method and skips the missingId message below.
      InstrumentSummaryInstrumentDetailsLayoutBinding binding_instrumentDetails = InstrumentSummaryInstrumentDetailsLayoutBinding.bind(instrumentDetails);

      id = R.id.instrument_orders_layout;
      FrameLayout instrumentOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentOrdersLayout == null) {
        break missingId;
      }

      id = R.id.instrument_positions_layout;
      FrameLayout instrumentPositionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentPositionsLayout == null) {
        break missingId;
      }

      // R.id and R.layout are separate namespaces, so this id can share its name with the
      // advanced-mode layout without clashing.
      id = R.id.instrument_summary_advanced_mode_layout;
      FrameLayout instrumentSummaryAdvancedModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSummaryAdvancedModeLayout == null) {
        break missingId;
      }

      id = R.id.instrument_summary_amount_container;
      FrameLayout instrumentSummaryAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSummaryAmountContainer == null) {
        break missingId;
      }

      id = R.id.instrument_summary_buy_sell_container;
      FrameLayout instrumentSummaryBuySellContainer = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSummaryBuySellContainer == null) {
        break missingId;
      }

      id = R.id.instrument_summary_chart_vc_layout;
      FrameLayout instrumentSummaryChartVcLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSummaryChartVcLayout == null) {
        break missingId;
      }

      id = R.id.instrument_summary_market_status_layout;
      FrameLayout instrumentSummaryMarketStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSummaryMarketStatusLayout == null) {
        break missingId;
      }

      // Lookups search all descendants of the root, so containers inside this scroll view are
      // still found directly; bind does not depend on how they are nested.
      id = R.id.instrument_summary_scroll_view;
      NestedScrollView instrumentSummaryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSummaryScrollView == null) {
        break missingId;
      }

      id = R.id.instrument_summary_statistics;
      FrameLayout instrumentSummaryStatistics = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSummaryStatistics == null) {
        break missingId;
      }

      // The lookup matches the id exactly as spelled, isntrument_summary_signal. Renaming the id
      // in the layout means renaming this reference too, or bind throws here.
      id = R.id.isntrument_summary_signal;
      FrameLayout isntrumentSummarySignal = ViewBindings.findChildViewById(rootView, id);
      if (isntrumentSummarySignal == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the View found earlier, so the field type
      // matches InstrumentSummaryInstrumentDetailsLayoutBinding.
      return new InstrumentSummaryControllerLayoutBinding((LinearLayout) rootView,
          binding_instrumentDetails, instrumentOrdersLayout, instrumentPositionsLayout,
          instrumentSummaryAdvancedModeLayout, instrumentSummaryAmountContainer,
          instrumentSummaryBuySellContainer, instrumentSummaryChartVcLayout,
          instrumentSummaryMarketStatusLayout, instrumentSummaryScrollView,
          instrumentSummaryStatistics, isntrumentSummarySignal);
    }
    // Example: if instrument_details is present but instrument_summary_statistics is missing, id
    // holds the statistics id when the break runs. The message ends with its package:id/entry
    // name, and the signal lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
