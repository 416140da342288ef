/*
 * Inflates the study_title_divider layout directly into a parent and keeps only that parent as the
 * binding root, with no child view fields.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class StudyTitleDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StudyTitleDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyTitleDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here, since the layout is always attached and the parent becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent immediately.
    inflater.inflate(R.layout.study_title_divider, parent);
    // Binds the parent, not the inflated view, so getRoot returns the container the divider was
    // added to.
    return bind(parent);
  }

  @NonNull
  public static StudyTitleDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StudyTitleDividerBinding(rootView);
  }
}
