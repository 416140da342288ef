/*
 * Binds home_screen_category, whose root is itself a SuisseTextView. With no child views to look
 * up, bind only null-checks and casts the root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class HomeScreenCategoryBinding implements ViewBinding {
  @NonNull
  private final SuisseTextView rootView;

  private HomeScreenCategoryBinding(@NonNull SuisseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuisseTextView getRoot() {
    // The root is the text view, so callers work on it directly.
    return rootView;
  }

  @NonNull
  public static HomeScreenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, and attaching is done by
    // addView only when requested.
    View root = inflater.inflate(R.layout.home_screen_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenCategoryBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so the explicit check fails
    // early with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SuisseTextView throws ClassCastException here.
    return new HomeScreenCategoryBinding((SuisseTextView) rootView);
  }
}
