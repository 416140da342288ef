/*
 * Holds a layout whose LinearLayout root contains a FrameLayout header and a RecyclerView. The
 * inflate overloads inflate it unattached, optionally add it to a parent, and hand the root to
 * bind. bind finds the header and then the recycler, or throws a NullPointerException naming the
 * one not found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class SideNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout moreHeader;

  @NonNull
  public final RecyclerView moreNavRv;

  private SideNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout moreHeader, @NonNull RecyclerView moreNavRv) {
    this.rootView = rootView;
    this.moreHeader = moreHeader;
    this.moreNavRv = moreNavRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_navigation_layout, parent, false);
    // Attaching after inflation keeps the inflated root as the value passed to bind; parent must
    // be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_header;
      FrameLayout moreHeader = ViewBindings.findChildViewById(rootView, id);
      if (moreHeader == null) {
        break missingId;
      }

      id = R.id.more_nav_rv;
      RecyclerView moreNavRv = ViewBindings.findChildViewById(rootView, id);
      if (moreNavRv == null) {
        break missingId;
      }

      // Reached only when both children were found; rootView must be a LinearLayout for the cast
      // to succeed.
      return new SideNavigationLayoutBinding((LinearLayout) rootView, moreHeader, moreNavRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
