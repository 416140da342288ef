/*
 * Binds instrument_alerts_layout. inflate creates the hierarchy, attaching it to the parent only
 * when asked, and passes the root to bind. bind checks five descendants in the order container,
 * divider, recycler view, title, see-all, keeping the current ID in id. The first absent view ends
 * the block, and its full resource name goes into a NullPointerException. Only when all five exist
 * is the root cast to FrameLayout and the binding built, so a returned binding holds no null
 * field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Binding for instrument_alerts_layout: a FrameLayout root with a LinearLayout container holding a
 * divider, an alerts list, a title and a see-all text, all required.
 */
public final class InstrumentAlertsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookups below search the whole tree under the root, so the other four views are found
   * whether or not they sit directly inside this container.
   */
  @NonNull
  public final LinearLayout instrumentAlertsContainer;

  @NonNull
  public final View instrumentAlertsDivider;

  /**
   * Returned as found; the adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView instrumentAlertsRecyclerView;

  @NonNull
  public final SuisseTextView instrumentAlertsTitle;

  @NonNull
  public final SuisseTextView instrumentSummarySeeAll;

  private InstrumentAlertsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout instrumentAlertsContainer, @NonNull View instrumentAlertsDivider,
      @NonNull RecyclerView instrumentAlertsRecyclerView,
      @NonNull SuisseTextView instrumentAlertsTitle, @NonNull SuisseTextView instrumentSummarySeeAll) {
    this.rootView = rootView;
    this.instrumentAlertsContainer = instrumentAlertsContainer;
    this.instrumentAlertsDivider = instrumentAlertsDivider;
    this.instrumentAlertsRecyclerView = instrumentAlertsRecyclerView;
    this.instrumentAlertsTitle = instrumentAlertsTitle;
    this.instrumentSummarySeeAll = instrumentSummarySeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attaching, so the root's layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds the root's layout params here; addView below does the attaching, and
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.instrument_alerts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentAlertsLayoutBinding bind(@NonNull View rootView) {
    // For example, if the container, divider and list are found but the title is not, id is
    // instrument_alerts_title when the block is left, and the message names that ID.
    int id;
    missingId: {
      id = R.id.instrument_alerts_container;
      LinearLayout instrumentAlertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAlertsContainer == null) {
        break missingId;
      }

      id = R.id.instrument_alerts_divider;
      // Typed as a plain View, so any widget with this ID is accepted.
      View instrumentAlertsDivider = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAlertsDivider == null) {
        break missingId;
      }

      id = R.id.instrument_alerts_recycler_view;
      RecyclerView instrumentAlertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAlertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.instrument_alerts_title;
      SuisseTextView instrumentAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAlertsTitle == null) {
        break missingId;
      }

      id = R.id.instrument_summary_see_all;
      // The last lookup; passing it means all five views exist.
      SuisseTextView instrumentSummarySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSummarySeeAll == null) {
        break missingId;
      }

      // Cast to FrameLayout; a layout whose root is another type throws ClassCastException.
      return new InstrumentAlertsLayoutBinding((FrameLayout) rootView, instrumentAlertsContainer,
          instrumentAlertsDivider, instrumentAlertsRecyclerView, instrumentAlertsTitle,
          instrumentSummarySeeAll);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
