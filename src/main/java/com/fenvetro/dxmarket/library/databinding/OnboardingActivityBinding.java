/*
 * Gives typed access to the onboarding_activity tree: a FrameLayout root that holds a content
 * FrameLayout, a CoordinatorLayout and a LottieAnimationView. Both inflate overloads build the
 * views and pass the root to bind. bind looks up each child by id and either returns a holder or
 * throws, naming the first id it did not find.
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

public final class OnboardingActivityBinding implements ViewBinding {
  /**
   * The same view that bind was given; getRoot returns it, so it is the view a caller attaches or
   * shows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LottieAnimationView onboardingLotti;

  private OnboardingActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LottieAnimationView onboardingLotti) {
    this.rootView = rootView;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.onboardingLotti = onboardingLotti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the layout's own top view, which bind casts; parent,
    // if any, only supplies layout params. With attachToParent true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      id = R.id.onboarding_lotti;
      LottieAnimationView onboardingLotti = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLotti == null) {
        break missingId;
      }

      return new OnboardingActivityBinding((FrameLayout) rootView, content, coordinatorLayout,
          onboardingLotti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
