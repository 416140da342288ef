/*
 * Attaches typed references to the insurance trade history layout. The layout is a
 * ConstraintLayout root holding two ValueTextView rows and a SuisseTextView title. Callers either
 * inflate the layout, which hands its root to bind, or call bind on a view that is already
 * inflated. bind looks up each child by ID and builds a holder whose final fields point at those
 * views. If a child is missing, construction stops with an exception, so a partly bound holder is
 * never returned.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.ValueTextView;
import com.fenvetro.dxmarket.library.R;

public final class InsuranceTradeHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValueTextView insuranceCost;

  @NonNull
  public final ValueTextView insurancePaid;

  @NonNull
  public final SuisseTextView insuranceTradeHistoryTitle;

  private InsuranceTradeHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValueTextView insuranceCost, @NonNull ValueTextView insurancePaid,
      @NonNull SuisseTextView insuranceTradeHistoryTitle) {
    this.rootView = rootView;
    this.insuranceCost = insuranceCost;
    this.insurancePaid = insurancePaid;
    this.insuranceTradeHistoryTitle = insuranceTradeHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceTradeHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceTradeHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // returned view is the layout's own root. Attaching is done by addView below, so bind receives
    // that root rather than the parent.
    View root = inflater.inflate(R.layout.insurance_trade_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceTradeHistoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after an early exit it still names the view that
      // failed. Lookups run in field order, so only the first absent view is reported.
      id = R.id.insurance_cost;
      ValueTextView insuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCost == null) {
        break missingId;
      }

      id = R.id.insurance_paid;
      ValueTextView insurancePaid = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaid == null) {
        break missingId;
      }

      id = R.id.insurance_trade_history_title;
      SuisseTextView insuranceTradeHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTradeHistoryTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Binding any other view type throws
      // ClassCastException, even when all three children are present.
      return new InsuranceTradeHistoryLayoutBinding((ConstraintLayout) rootView, insuranceCost,
          insurancePaid, insuranceTradeHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If insurance_paid is absent, for example, the message ends with that ID's full resource name
    // in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
