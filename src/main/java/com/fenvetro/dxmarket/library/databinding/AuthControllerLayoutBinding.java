/*
 * Wraps the auth_controller_layout view tree in typed fields so callers reach its header, back
 * button, shadow, icon and scroll view without repeated lookups. Both inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind resolves each child by id and
 * builds the binding through the private constructor. bind can also be used on a tree inflated
 * elsewhere, as long as its root is a MotionLayout holding all five required child ids.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class AuthControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout authControllerHeader;

  @NonNull
  public final ImageView authControllerHeaderBackBtn;

  @NonNull
  public final View authControllerHeaderShadow;

  @NonNull
  public final ImageView authControllerIcon;

  /**
   * Taken from the root itself rather than looked up, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final MotionLayout authControllerLayout;

  @NonNull
  public final NestedScrollView authScrollView;

  private AuthControllerLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout authControllerHeader,
      @NonNull ImageView authControllerHeaderBackBtn, @NonNull View authControllerHeaderShadow,
      @NonNull ImageView authControllerIcon, @NonNull MotionLayout authControllerLayout,
      @NonNull NestedScrollView authScrollView) {
    this.rootView = rootView;
    this.authControllerHeader = authControllerHeader;
    this.authControllerHeaderBackBtn = authControllerHeaderBackBtn;
    this.authControllerHeaderShadow = authControllerHeaderShadow;
    this.authControllerIcon = authControllerIcon;
    this.authControllerLayout = authControllerLayout;
    this.authScrollView = authScrollView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred with false and done by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auth_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthControllerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so the code after the labeled block knows
    // which view was missing. When several are absent, the first in lookup order is reported.
    int id;
    missingId: {
      id = R.id.auth_controller_header;
      LinearLayout authControllerHeader = ViewBindings.findChildViewById(rootView, id);
      if (authControllerHeader == null) {
        break missingId;
      }

      id = R.id.auth_controller_header_back_btn;
      ImageView authControllerHeaderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (authControllerHeaderBackBtn == null) {
        break missingId;
      }

      id = R.id.auth_controller_header_shadow;
      View authControllerHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (authControllerHeaderShadow == null) {
        break missingId;
      }

      id = R.id.auth_controller_icon;
      ImageView authControllerIcon = ViewBindings.findChildViewById(rootView, id);
      if (authControllerIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only the root's
      // descendants. A root that is not a MotionLayout throws ClassCastException here instead of
      // the missing-view exception.
      MotionLayout authControllerLayout = (MotionLayout) rootView;

      id = R.id.auth_scroll_view;
      NestedScrollView authScrollView = ViewBindings.findChildViewById(rootView, id);
      if (authScrollView == null) {
        break missingId;
      }

      return new AuthControllerLayoutBinding((MotionLayout) rootView, authControllerHeader,
          authControllerHeaderBackBtn, authControllerHeaderShadow, authControllerIcon,
          authControllerLayout, authScrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing back
    // button is reported by its auth_controller_header_back_btn entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
