/*
 * Binds position_info_element, a ConstraintLayout holding a Guideline and two SuisseTextView
 * children. It can be inflated on its own, and PositionInfoLayoutBinding also calls its bind for
 * each included row. That way one layout defines many rows, and each row gets its own instance
 * pointing at its own views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class PositionInfoElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required by bind even though a Guideline only places the two text views; a row without it
   * throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SuisseTextView typeTitle;

  @NonNull
  public final SuisseTextView typeValue;

  /**
   * Called only from bind once all three views have been found.
   */
  private PositionInfoElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull SuisseTextView typeTitle,
      @NonNull SuisseTextView typeValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.typeTitle = typeTitle;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionInfoElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionInfoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; whether the view is attached is decided
    // by the flag below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.position_info_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionInfoElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Because this bind also runs on rows inside PositionInfoLayoutBinding, a missing type_title
    // in any row throws from here. The message then names type_title, not the id of the row that
    // lacks it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.type_title;
      SuisseTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.type_value;
      SuisseTextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      // Each row root passed in, including the included rows, must be a ConstraintLayout or this
      // cast throws.
      return new PositionInfoElementBinding((ConstraintLayout) rootView, guideline, typeTitle,
          typeValue);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
