/*
 * Wraps a layout whose root is itself the only exposed view. bind does no child lookup and stores
 * the same FrameLayout in both rootView and rootQuoteGroupList. inflate creates the view from the
 * layout resource and passes it to bind.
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

public final class RootQuoteGroupListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootQuoteGroupList;

  private RootQuoteGroupListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootQuoteGroupList) {
    this.rootView = rootView;
    this.rootQuoteGroupList = rootQuoteGroupList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootQuoteGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootQuoteGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_quote_group_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs no lookup here, so this only validates and casts the inflated root.
    return bind(root);
  }

  @NonNull
  public static RootQuoteGroupListLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so a null root is the only input rejected
    // by name. The message carries the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootQuoteGroupList = (FrameLayout) rootView;

    return new RootQuoteGroupListLayoutBinding((FrameLayout) rootView, rootQuoteGroupList);
  }
}
