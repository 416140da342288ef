/*
 * Binds the order_info_element layout, a ConstraintLayout root, to a Guideline and two
 * SuisseTextView fields, typeTitle and typeValue. Both inflate overloads reach bind, which
 * resolves the three children by id before constructing. So every field is non-null, or bind
 * throws a NullPointerException naming the absent id.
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

public final class OrderInfoElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SuisseTextView typeTitle;

  @NonNull
  public final SuisseTextView typeValue;

  private OrderInfoElementBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull SuisseTextView typeTitle, @NonNull SuisseTextView typeValue) {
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
  public static OrderInfoElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the element root is returned for binding; attachToParent true needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.order_info_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      // The Guideline is required just like the text views; a layout without it fails binding
      // here, before type_title is even looked up.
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

      // The cast needs a ConstraintLayout root; otherwise ClassCastException follows the
      // successful lookups.
      return new OrderInfoElementBinding((ConstraintLayout) rootView, guideline, typeTitle,
          typeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
