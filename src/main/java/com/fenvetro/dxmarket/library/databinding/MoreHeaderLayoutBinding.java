/*
 * Gives typed access to the more header layout's two FrameLayout containers, bound from
 * more_header_buttons and more_header_info. inflate builds the tree and passes its root to bind,
 * which finds both children and returns a binding that wraps the root as a LinearLayout.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class MoreHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout moreHeaderButtons;

  @NonNull
  public final FrameLayout moreHeaderInfo;

  private MoreHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout moreHeaderButtons, @NonNull FrameLayout moreHeaderInfo) {
    this.rootView = rootView;
    this.moreHeaderButtons = moreHeaderButtons;
    this.moreHeaderInfo = moreHeaderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.more_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // more_header_buttons is checked first. If both containers are missing, the error names it
      // and more_header_info is never looked up.
      id = R.id.more_header_buttons;
      FrameLayout moreHeaderButtons = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderButtons == null) {
        break missingId;
      }

      id = R.id.more_header_info;
      FrameLayout moreHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderInfo == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of another type fails here
      // with a ClassCastException.
      return new MoreHeaderLayoutBinding((LinearLayout) rootView, moreHeaderButtons, moreHeaderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
