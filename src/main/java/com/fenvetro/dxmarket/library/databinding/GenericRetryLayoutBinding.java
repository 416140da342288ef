/*
 * Binds generic_retry_layout: a RelativeLayout root containing one required try-again button.
 * inflate creates the view and hands it to bind, which either returns the binding or throws naming
 * the button's ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class GenericRetryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton generalErrorTryAgain;

  private GenericRetryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton generalErrorTryAgain) {
    this.rootView = rootView;
    this.generalErrorTryAgain = generalErrorTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericRetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached, and its root layout_ attributes get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // params, while attachToParent decides whether it is added.
    View root = inflater.inflate(R.layout.generic_retry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericRetryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any break here reports general_error_try_again.
      id = R.id.general_error_try_again;
      AppCompatButton generalErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorTryAgain == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a layout whose root is another type throws ClassCastException.
      return new GenericRetryLayoutBinding((RelativeLayout) rootView, generalErrorTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
