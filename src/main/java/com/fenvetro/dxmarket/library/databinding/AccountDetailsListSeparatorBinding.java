/*
 * Wraps the account details list separator, a layout with no bound child views, so the holder
 * keeps only its root View. inflate forwards to bind, which rejects nothing but a null root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class AccountDetailsListSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AccountDetailsListSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailsListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_details_list_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailsListSeparatorBinding bind(@NonNull View rootView) {
    // With no ids to check, this null check is the only validation. Any View type is accepted,
    // because no cast is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AccountDetailsListSeparatorBinding(rootView);
  }
}
