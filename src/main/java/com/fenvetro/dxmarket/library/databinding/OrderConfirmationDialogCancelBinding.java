/*
 * Wraps the order_confirmation_dialog_cancel tree, whose LinearLayout root has no child views
 * referenced here, so bind only checks and casts the root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class OrderConfirmationDialogCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderConfirmationDialogCancelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationDialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationDialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root rather than parent, since attachToRoot is false; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirmation_dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationDialogCancelBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null test is the only check; a root that is not a LinearLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderConfirmationDialogCancelBinding((LinearLayout) rootView);
  }
}
