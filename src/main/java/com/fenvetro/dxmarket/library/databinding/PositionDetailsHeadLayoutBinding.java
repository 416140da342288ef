/*
 * Binds position_details_head_layout, a LinearLayout root with three SuisseTextView children. It
 * follows the same path from inflate through bind to the constructor. Bind returns only when all
 * three children are found; otherwise it throws and names the missing one.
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

public final class PositionDetailsHeadLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; the three text views are looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView instrumentName;

  @NonNull
  public final SuisseTextView positionFplValue;

  @NonNull
  public final SuisseTextView positionId;

  private PositionDetailsHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView instrumentName, @NonNull SuisseTextView positionFplValue,
      @NonNull SuisseTextView positionId) {
    this.rootView = rootView;
    this.instrumentName = instrumentName;
    this.positionFplValue = positionFplValue;
    this.positionId = positionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionDetailsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionDetailsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the view is attached below, and only when asked.
    View root = inflater.inflate(R.layout.position_details_head_layout, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionDetailsHeadLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order instrument_name, position_fpl_value, position_id. If only
    // position_id is missing, the first two succeed and id still holds R.id.position_id when the
    // break happens.
    missingId: {
      id = R.id.instrument_name;
      SuisseTextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.position_fpl_value;
      SuisseTextView positionFplValue = ViewBindings.findChildViewById(rootView, id);
      if (positionFplValue == null) {
        break missingId;
      }

      id = R.id.position_id;
      SuisseTextView positionId = ViewBindings.findChildViewById(rootView, id);
      if (positionId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new PositionDetailsHeadLayoutBinding((LinearLayout) rootView, instrumentName,
          positionFplValue, positionId);
    }
    // The numeric id becomes its resource name so the message tells which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
