/*
 * Represents a tab layout whose only view is its FrameLayout root, exposed both through getRoot
 * and as viewPagerTab. The inflate overloads end in bind, which checks for null and then casts the
 * root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class ViewPagerTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewPagerTab;

  private ViewPagerTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewPagerTab) {
    this.rootView = rootView;
    this.viewPagerTab = viewPagerTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tab root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_tab_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerTabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewPagerTab is the root itself, not a child, so no id lookup is done and bind cannot fail
    // for a missing view.
    FrameLayout viewPagerTab = (FrameLayout) rootView;

    return new ViewPagerTabLayoutBinding((FrameLayout) rootView, viewPagerTab);
  }
}
