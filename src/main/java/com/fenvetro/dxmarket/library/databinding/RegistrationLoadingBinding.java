/*
 * Wraps a LinearLayout-rooted loading layout whose only looked-up child is an ImageView with the
 * ava_registration_logo id. inflate creates the views from the layout resource and calls bind.
 * bind returns the binding when that image view is found and throws otherwise.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class RegistrationLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avaRegistrationLogo;

  private RegistrationLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avaRegistrationLogo) {
    this.rootView = rootView;
    this.avaRegistrationLogo = avaRegistrationLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; addView does the attaching and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.registration_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationLoadingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ava_registration_logo;
      ImageView avaRegistrationLogo = ViewBindings.findChildViewById(rootView, id);
      if (avaRegistrationLogo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new RegistrationLoadingBinding((LinearLayout) rootView, avaRegistrationLogo);
    }
    // With only one lookup, id is always ava_registration_logo when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
