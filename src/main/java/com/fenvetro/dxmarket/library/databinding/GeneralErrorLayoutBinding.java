/*
 * Wraps general_error_layout, a ConstraintLayout root with one SuisseTextView found under
 * general_error_text. inflate builds the tree and calls bind, which returns the binding or throws
 * a NullPointerException carrying that id's resource name.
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
import com.fenvetro.dxmarket.library.R;

public final class GeneralErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a child of the root; bind fails if the layout lacks this view.
   */
  @NonNull
  public final SuisseTextView generalErrorText;

  private GeneralErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView generalErrorText) {
    this.rootView = rootView;
    this.generalErrorText = generalErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.general_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.general_error_text;
      SuisseTextView generalErrorText = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GeneralErrorLayoutBinding((ConstraintLayout) rootView, generalErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
