/*
 * Inflates or accepts the sidenav_main_no_bottombar layout and binds its three required
 * descendants, content, coordinator_layout and sidenav_content_container, to final fields next to
 * the root. It matches SidenavMainBinding except that no bottom_bar view is looked up or held, so
 * a layout without that id binds here without error. Both inflate overloads finish in bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class SidenavMainNoBottombarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout sidenavContentContainer;

  private SidenavMainNoBottombarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout sidenavContentContainer) {
    this.rootView = rootView;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.sidenavContentContainer = sidenavContentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidenavMainNoBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout parameters come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidenavMainNoBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than done by the inflater; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.sidenav_main_no_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidenavMainNoBottombarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view; for example, if
    // coordinator_layout is absent, content has already been found and id names coordinator_layout
    // in the message.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.sidenav_content_container;
      LinearLayout sidenavContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidenavContentContainer == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root cast requires a CoordinatorLayout
      // root.
      return new SidenavMainNoBottombarBinding((CoordinatorLayout) rootView, content,
          coordinatorLayout, sidenavContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
