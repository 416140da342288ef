/*
 * Wraps the popup_shadow layout, whose root is a ClippingShadowLayout; no child views are
 * resolved, so the binding exposes only that root through getRoot.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.client.ui.account.margin.popup.ClippingShadowLayout;
import com.fenvetro.dxmarket.library.R;

public final class PopupShadowBinding implements ViewBinding {
  @NonNull
  private final ClippingShadowLayout rootView;

  private PopupShadowBinding(@NonNull ClippingShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClippingShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShadowBinding bind(@NonNull View rootView) {
    // The root is the only thing checked here; a null root throws NullPointerException with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ClippingShadowLayout fails here with ClassCastException.
    return new PopupShadowBinding((ClippingShadowLayout) rootView);
  }
}
