/*
 * Binds generic_status_layout: a FrameLayout root with a ViewStub for status data and a
 * TryAgainView, both required. Callers reach bind either through inflate or by passing an existing
 * view. bind checks the stub first, then the retry view, and throws naming whichever is missing
 * first.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.status.TryAgainView;
import com.fenvetro.dxmarket.library.R;

public final class GenericStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the ViewStub itself; once the stub is inflated it is replaced in the hierarchy, and this
   * field still points at the stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub statusDataLayout;

  @NonNull
  public final TryAgainView tryAgainLayout;

  private GenericStatusLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub statusDataLayout, @NonNull TryAgainView tryAgainLayout) {
    this.rootView = rootView;
    this.statusDataLayout = statusDataLayout;
    this.tryAgainLayout = tryAgainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.generic_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_data_layout;
      // If the stub was already inflated before bind runs, it is no longer in the tree. This
      // lookup then returns null and bind throws.
      ViewStub statusDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusDataLayout == null) {
        break missingId;
      }

      id = R.id.try_again_layout;
      // Reached only when the stub was found, so a failure here reports try_again_layout.
      TryAgainView tryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayout == null) {
        break missingId;
      }

      return new GenericStatusLayoutBinding((FrameLayout) rootView, statusDataLayout,
          tryAgainLayout);
    }
    // The message carries the full resource name of whichever of the two IDs was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
