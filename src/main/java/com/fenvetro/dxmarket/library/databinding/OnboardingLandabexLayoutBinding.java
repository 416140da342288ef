/*
 * Turns the onboarding_landabex_layout tree into one holder with a ConstraintLayout root, two
 * images, six SuisseTextViews, three AppCompatButtons and a separator kept as a plain View.
 * Callers either inflate, which creates the tree and hands it to bind, or call bind on a tree they
 * already have. In both cases bind must find every child or it throws, so a caller never gets a
 * holder with a missing field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Holds typed references to the twelve views of R.layout.onboarding_landabex_layout, rooted at a
 * ConstraintLayout. All are looked up once in bind and never change afterwards.
 */
public final class OnboardingLandabexLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingLandabexApple;

  @NonNull
  public final SuisseTextView onboardingLandabexCaption;

  @NonNull
  public final SuisseTextView onboardingLandabexCreateDemo;

  /**
   * Typed as View, so any widget with this id is accepted; under the other ids, a view of a
   * different class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final View onboardingLandabexDemoSeparator;

  @NonNull
  public final SuisseTextView onboardingLandabexDisclaimer;

  @NonNull
  public final AppCompatButton onboardingLandabexEmailRegistration;

  @NonNull
  public final AppCompatButton onboardingLandabexFacebook;

  @NonNull
  public final AppCompatButton onboardingLandabexGoogle;

  @NonNull
  public final SuisseTextView onboardingLandabexLogin;

  @NonNull
  public final SuisseTextView onboardingLandabexLoginHint;

  @NonNull
  public final ImageView onboardingLandabexLogo;

  @NonNull
  public final SuisseTextView onboardingLandabexSocialLoginSeparatorText;

  private OnboardingLandabexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingLandabexApple, @NonNull SuisseTextView onboardingLandabexCaption,
      @NonNull SuisseTextView onboardingLandabexCreateDemo,
      @NonNull View onboardingLandabexDemoSeparator,
      @NonNull SuisseTextView onboardingLandabexDisclaimer,
      @NonNull AppCompatButton onboardingLandabexEmailRegistration,
      @NonNull AppCompatButton onboardingLandabexFacebook, @NonNull AppCompatButton onboardingLandabexGoogle,
      @NonNull SuisseTextView onboardingLandabexLogin,
      @NonNull SuisseTextView onboardingLandabexLoginHint, @NonNull ImageView onboardingLandabexLogo,
      @NonNull SuisseTextView onboardingLandabexSocialLoginSeparatorText) {
    this.rootView = rootView;
    // Private: instances come only from bind, after every lookup succeeded.
    this.onboardingLandabexApple = onboardingLandabexApple;
    this.onboardingLandabexCaption = onboardingLandabexCaption;
    this.onboardingLandabexCreateDemo = onboardingLandabexCreateDemo;
    this.onboardingLandabexDemoSeparator = onboardingLandabexDemoSeparator;
    this.onboardingLandabexDisclaimer = onboardingLandabexDisclaimer;
    this.onboardingLandabexEmailRegistration = onboardingLandabexEmailRegistration;
    this.onboardingLandabexFacebook = onboardingLandabexFacebook;
    this.onboardingLandabexGoogle = onboardingLandabexGoogle;
    this.onboardingLandabexLogin = onboardingLandabexLogin;
    this.onboardingLandabexLoginHint = onboardingLandabexLoginHint;
    this.onboardingLandabexLogo = onboardingLandabexLogo;
    this.onboardingLandabexSocialLoginSeparatorText = onboardingLandabexSocialLoginSeparatorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLandabexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to build params from, and
    // the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLandabexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the inflated root itself rather than parent, which bind
    // needs to cast; parent still shapes its layout params. attachToParent true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.onboarding_landabex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLandabexLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checks run in field order, apple first and social_login_separator_text last. Example: if
      // both caption and logo are absent, the break happens at caption, the second check, so only
      // caption is reported and logo is never looked up.
      id = R.id.onboarding_landabex_apple;
      ImageView onboardingLandabexApple = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexApple == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_caption;
      SuisseTextView onboardingLandabexCaption = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexCaption == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_create_demo;
      SuisseTextView onboardingLandabexCreateDemo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexCreateDemo == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_demo_separator;
      // The result is taken only as View, not as a widget class, so this lookup fails only when
      // the id is absent.
      View onboardingLandabexDemoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexDemoSeparator == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_disclaimer;
      SuisseTextView onboardingLandabexDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexDisclaimer == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_email_registration;
      AppCompatButton onboardingLandabexEmailRegistration = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexEmailRegistration == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_facebook;
      AppCompatButton onboardingLandabexFacebook = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexFacebook == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_google;
      AppCompatButton onboardingLandabexGoogle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexGoogle == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_login;
      SuisseTextView onboardingLandabexLogin = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexLogin == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_login_hint;
      SuisseTextView onboardingLandabexLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexLoginHint == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_logo;
      ImageView onboardingLandabexLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexLogo == null) {
        break missingId;
      }

      id = R.id.onboarding_landabex_social_login_separator_text;
      // Last lookup; passing it means every child exists, so the constructor below receives no
      // nulls.
      SuisseTextView onboardingLandabexSocialLoginSeparatorText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLandabexSocialLoginSeparatorText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; if it is not, this cast throws
      // ClassCastException even though every child was found.
      return new OnboardingLandabexLayoutBinding((ConstraintLayout) rootView,
          onboardingLandabexApple, onboardingLandabexCaption, onboardingLandabexCreateDemo,
          onboardingLandabexDemoSeparator, onboardingLandabexDisclaimer,
          onboardingLandabexEmailRegistration, onboardingLandabexFacebook, onboardingLandabexGoogle,
          onboardingLandabexLogin, onboardingLandabexLoginHint, onboardingLandabexLogo,
          onboardingLandabexSocialLoginSeparatorText);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
