/*
 * Wraps the fullscreen_chart_toolbar layout, a FrameLayout root holding one SuisseTextView title.
 * inflate creates the tree and passes it to bind. bind fetches the title by id and returns the
 * binding, or throws a NullPointerException naming the title's id. The root itself is taken as
 * given, without a lookup.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class FullscreenChartToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuisseTextView fullscreenToolbarTitle;

  private FullscreenChartToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull SuisseTextView fullscreenToolbarTitle) {
    this.rootView = rootView;
    this.fullscreenToolbarTitle = fullscreenToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenChartToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenChartToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root gets that parent's layout params but stays
    // detached until addView below.
    View root = inflater.inflate(R.layout.fullscreen_chart_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenChartToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Only one id is checked, so whenever the labeled block is left, id refers to
    // fullscreen_toolbar_title.
    missingId: {
      id = R.id.fullscreen_toolbar_title;
      SuisseTextView fullscreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenToolbarTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if bind receives a root of another
      // type.
      return new FullscreenChartToolbarBinding((FrameLayout) rootView, fullscreenToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
