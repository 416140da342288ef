/*
 * Wraps the walkthrough container, whose FrameLayout root is also exposed as walkthroughContent,
 * so both fields hold the same view. Inflating goes through bind, which rejects a null root and
 * casts it.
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

public final class WalkthroughContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout walkthroughContent;

  private WalkthroughContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout walkthroughContent) {
    this.rootView = rootView;
    this.walkthroughContent = walkthroughContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the container root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.walkthrough_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so bind fails only on a null root or a root that is not a
    // FrameLayout.
    FrameLayout walkthroughContent = (FrameLayout) rootView;

    return new WalkthroughContainerBinding((FrameLayout) rootView, walkthroughContent);
  }
}
