/*
 * Wraps a layout whose root is its only bound view, an AppCompatButton, so the binding has no
 * child fields and bind performs no id lookups.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class BtnCommonBlueBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  private BtnCommonBlueBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnCommonBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnCommonBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching happens below, so the button,
    // not the parent, is the view that gets wrapped.
    View root = inflater.inflate(R.layout.btn_common_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnCommonBlueBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation of the root, and its message
    // is the parameter name. A non-null root of another class fails the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BtnCommonBlueBinding((AppCompatButton) rootView);
  }
}
