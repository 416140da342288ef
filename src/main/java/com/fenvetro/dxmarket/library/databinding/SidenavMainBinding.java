/*
 * Binds the views of the sidenav_main layout: it inflates that layout or accepts an already
 * inflated root, finds four required descendant views by id and keeps them with the root in final
 * fields. Both inflate overloads end in bind, which is the only place lookups happen and where a
 * missing id stops construction with an exception.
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

public final class SidenavMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final FrameLayout content;

  /**
   * Found by its own id among the root's descendants, so it is a different view from the root
   * returned by getRoot, although both are CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout sidenavContentContainer;

  private SidenavMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout sidenavContentContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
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
  public static SidenavMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidenavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sidenav_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidenavMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, so lookup order decides which id is named
    // when several are missing.
    missingId: {
      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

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

      // The cast needs the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new SidenavMainBinding((CoordinatorLayout) rootView, bottomBar, content,
          coordinatorLayout, sidenavContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
