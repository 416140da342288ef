/*
 * Wraps the fullscreen_dialog_layout tree: a RelativeLayout root and one FrameLayout under the
 * fullscreen_dialog_content id. inflate creates the tree and passes it to bind. bind either
 * returns the binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class FullscreenDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id below the root, so it is a separate view from rootView and never the root
   * itself.
   */
  @NonNull
  public final FrameLayout fullscreenDialogContent;

  private FullscreenDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullscreenDialogContent) {
    this.rootView = rootView;
    this.fullscreenDialogContent = fullscreenDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is added to the parent afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fullscreen_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // With a single required view, a break here always reports fullscreen_dialog_content.
    missingId: {
      id = R.id.fullscreen_dialog_content;
      FrameLayout fullscreenDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FullscreenDialogLayoutBinding((RelativeLayout) rootView, fullscreenDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
