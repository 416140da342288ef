/*
 * Binds the login screen layout: a FrameLayout root containing a Lottie animation view, an inner
 * FrameLayout named content and a CoordinatorLayout. inflate creates the tree, and bind resolves
 * the three children in a fixed order, checking the animation view first and the coordinator last.
 * The holder only stores references. Showing, hiding or animating the views is left to whoever
 * holds it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvetro.dxmarket.library.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView authViewControllerLotti;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private LoginActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView authViewControllerLotti, @NonNull FrameLayout content,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.authViewControllerLotti = authViewControllerLotti;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by addView after inflation, the view passed to bind is the
    // FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // All three lookups share the single id variable. Each assignment comes before its lookup,
      // so an early exit reports exactly the view that was missing.
      id = R.id.auth_view_controller_lotti;
      LottieAnimationView authViewControllerLotti = ViewBindings.findChildViewById(rootView, id);
      if (authViewControllerLotti == null) {
        break missingId;
      }

      // The content field is a FrameLayout found among the root's children. It is a different view
      // from the FrameLayout root returned by getRoot.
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

      // The root must itself be a FrameLayout for this cast to succeed.
      return new LoginActivityBinding((FrameLayout) rootView, authViewControllerLotti, content,
          coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
