/*
 * Binds the onboarding_tabs_layout tree, whose ConstraintLayout root holds a TabLayout, a
 * ViewPager2, a LinearLayout container, two AppCompatButtons and two SuisseTextViews. inflate
 * builds the tree and passes it to bind. bind looks up the seven children by id in field order and
 * returns a holder only if all of them exist; otherwise it throws with the first missing id's
 * name. The TabLayout and pager are only exposed here, and nothing in this class links them.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.tabs.TabLayout;

public final class OnboardingTabsLayoutBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateDemoAccount;

  @NonNull
  public final AppCompatButton btnCreateRealAccount;

  /**
   * Looked up under the root's tree like the two buttons; this holder does not check whether the
   * buttons sit inside it.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final SuisseTextView onboardingLogin;

  @NonNull
  public final SuisseTextView onboardingLoginHint;

  @NonNull
  public final TabLayout onboardingTabLayout;

  @NonNull
  public final ViewPager2 pager;

  private OnboardingTabsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateDemoAccount, @NonNull AppCompatButton btnCreateRealAccount,
      @NonNull LinearLayout buttonsContainer, @NonNull SuisseTextView onboardingLogin,
      @NonNull SuisseTextView onboardingLoginHint, @NonNull TabLayout onboardingTabLayout,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.btnCreateDemoAccount = btnCreateDemoAccount;
    this.btnCreateRealAccount = btnCreateRealAccount;
    this.buttonsContainer = buttonsContainer;
    this.onboardingLogin = onboardingLogin;
    this.onboardingLoginHint = onboardingLoginHint;
    this.onboardingTabLayout = onboardingTabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs; parent, when
    // non-null, only supplies its layout params. attachToParent true calls addView on parent, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.onboarding_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTabsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before every lookup, so a break leaves it naming the failed one. Example:
      // with onboarding_login and pager both missing, the fourth check breaks first and pager, the
      // seventh, is never reached.
      id = R.id.btn_create_demo_account;
      AppCompatButton btnCreateDemoAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDemoAccount == null) {
        break missingId;
      }

      id = R.id.btn_create_real_account;
      AppCompatButton btnCreateRealAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRealAccount == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_login;
      SuisseTextView onboardingLogin = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogin == null) {
        break missingId;
      }

      id = R.id.onboarding_login_hint;
      SuisseTextView onboardingLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoginHint == null) {
        break missingId;
      }

      id = R.id.onboarding_tab_layout;
      TabLayout onboardingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // seven lookups passed.
      return new OnboardingTabsLayoutBinding((ConstraintLayout) rootView, btnCreateDemoAccount,
          btnCreateRealAccount, buttonsContainer, onboardingLogin, onboardingLoginHint,
          onboardingTabLayout, pager);
    }
    // getResourceName expands the int id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
