/*
 * Wraps the single activity layout, whose root FrameLayout is itself the content container. bind
 * does no child lookup; it only checks the root for null and casts it, so the root and
 * singleContent are the same object.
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

public final class SingleActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout singleContent;

  private SingleActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout singleContent) {
    this.rootView = rootView;
    this.singleContent = singleContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleActivityLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's content container is the root view itself. Views added to singleContent
    // therefore go straight into the root.
    FrameLayout singleContent = (FrameLayout) rootView;

    return new SingleActivityLayoutBinding((FrameLayout) rootView, singleContent);
  }
}
