/*
 * Holds the onboarding_tab tree: a ConstraintLayout root with a title SuisseTextView, a details
 * SuisseTextView and an AppCompatImageView. inflate creates the tree and calls bind. bind looks up
 * the three children in order and either builds the holder or throws, naming the first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class OnboardingTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView onboardingTabDetails;

  @NonNull
  public final AppCompatImageView onboardingTabDrawable;

  @NonNull
  public final SuisseTextView onboardingTabTitle;

  private OnboardingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView onboardingTabDetails,
      @NonNull AppCompatImageView onboardingTabDrawable,
      @NonNull SuisseTextView onboardingTabTitle) {
    this.rootView = rootView;
    this.onboardingTabDetails = onboardingTabDetails;
    this.onboardingTabDrawable = onboardingTabDrawable;
    this.onboardingTabTitle = onboardingTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root, not parent, because attachToRoot is false; addView then
    // attaches it only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order decides the report: details is checked before drawable and title, so a tree lacking
      // both details and title names details.
      id = R.id.onboarding_tab_details;
      SuisseTextView onboardingTabDetails = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTabDetails == null) {
        break missingId;
      }

      id = R.id.onboarding_tab_drawable;
      AppCompatImageView onboardingTabDrawable = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTabDrawable == null) {
        break missingId;
      }

      id = R.id.onboarding_tab_title;
      SuisseTextView onboardingTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTabTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OnboardingTabBinding((ConstraintLayout) rootView, onboardingTabDetails,
          onboardingTabDrawable, onboardingTabTitle);
    }
    // id holds the last id tried, which is the one that came back null; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
