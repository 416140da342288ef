/*
 * Gives typed access to the switchable_view_controller_generic_layout layout: a FrameLayout root
 * holding a child FrameLayout with the ID content. The inflate overloads build it, optionally
 * attach it, and call bind. bind finds that one child and throws a NullPointerException naming its
 * ID if it is absent.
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

import com.fenvetro.dxmarket.library.R;

public final class SwitchableViewControllerGenericLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate view from rootView: it is found by the ID content below the root, not taken from
   * the root itself.
   */
  @NonNull
  public final FrameLayout content;

  private SwitchableViewControllerGenericLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchableViewControllerGenericLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchableViewControllerGenericLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView next, so bind gets the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.switchable_view_controller_generic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchableViewControllerGenericLayoutBinding bind(@NonNull View rootView) {
    // A view with this ID that is not a FrameLayout fails here with ClassCastException, and a
    // missing one leads to the exception below.
    FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the root and the found child must be FrameLayouts for the binding to be built.
    return new SwitchableViewControllerGenericLayoutBinding((FrameLayout) rootView, content);
  }
}
