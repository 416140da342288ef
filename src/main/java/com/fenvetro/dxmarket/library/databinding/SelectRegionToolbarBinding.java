/*
 * Holds a layout with a ConstraintLayout root and one required image view. The inflate methods
 * inflate it and call bind, which finds the image by id or throws a NullPointerException naming
 * that id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class SelectRegionToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectRegionToolbarBack;

  private SelectRegionToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectRegionToolbarBack) {
    this.rootView = rootView;
    this.selectRegionToolbarBack = selectRegionToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRegionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRegionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.select_region_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRegionToolbarBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the failure path can only report select_region_toolbar_back,
    // since id is set once before the lookup.
    missingId: {
      id = R.id.select_region_toolbar_back;
      ImageView selectRegionToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionToolbarBack == null) {
        break missingId;
      }

      // A root of any other type fails the cast with a ClassCastException.
      return new SelectRegionToolbarBinding((ConstraintLayout) rootView, selectRegionToolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
