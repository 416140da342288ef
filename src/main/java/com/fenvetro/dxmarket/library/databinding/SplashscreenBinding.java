/*
 * Binds the splash screen layout, which has one required child, an ImageView logo, under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks the logo up by
 * id, throws with the id's name if it is absent, and otherwise returns an instance holding the
 * root and the logo.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference. Any change to the splash image goes through this field.
   */
  @NonNull
  public final ImageView splashScreenLandabexLogo;

  private SplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashScreenLandabexLogo) {
    this.rootView = rootView;
    this.splashScreenLandabexLogo = splashScreenLandabexLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // With a single lookup, id always names the logo's id when the error path is reached.
      id = R.id.splash_screen_landabex_logo;
      ImageView splashScreenLandabexLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenLandabexLogo == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new SplashscreenBinding((ConstraintLayout) rootView, splashScreenLandabexLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params. addView below then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
