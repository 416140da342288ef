/*
 * Binds the business week day layout, a LinearLayout root with two required SuisseTextView
 * children under the ids instrument_details_key and instrument_details_value. inflate passes the
 * new root to bind. bind looks up the key view first, then the value view, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Instances come only from bind, so both fields are always non-null views found below the root.
 */
public final class BusinessWeekDayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView instrumentDetailsKey;

  @NonNull
  public final SuisseTextView instrumentDetailsValue;

  private BusinessWeekDayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView instrumentDetailsKey,
      @NonNull SuisseTextView instrumentDetailsValue) {
    this.rootView = rootView;
    this.instrumentDetailsKey = instrumentDetailsKey;
    this.instrumentDetailsValue = instrumentDetailsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessWeekDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessWeekDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done below, so bind receives the
    // inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.business_week_day_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessWeekDayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both children are missing, id still holds R.id.instrument_details_key when the block is
    // left, because the break comes before id is reassigned.
    missingId: {
      id = R.id.instrument_details_key;
      SuisseTextView instrumentDetailsKey = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsKey == null) {
        break missingId;
      }

      id = R.id.instrument_details_value;
      SuisseTextView instrumentDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsValue == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new BusinessWeekDayLayoutBinding((LinearLayout) rootView, instrumentDetailsKey,
          instrumentDetailsValue);
    }
    // Looks up the name of the id left by the break, so the message says which of the two views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
