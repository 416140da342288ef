/*
 * Binds the create_passcode_toolbar layout, exposing a back-button ImageView and the
 * ConstraintLayout root. Only the back button is resolved by id. homeSearchContainer is the root
 * cast once more, so it is the same object getRoot returns.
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

public final class CreatePasscodeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createPasscodeToolbarBackButton;

  @NonNull
  public final ConstraintLayout homeSearchContainer;

  private CreatePasscodeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createPasscodeToolbarBackButton,
      @NonNull ConstraintLayout homeSearchContainer) {
    this.rootView = rootView;
    this.createPasscodeToolbarBackButton = createPasscodeToolbarBackButton;
    this.homeSearchContainer = homeSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasscodeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasscodeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.create_passcode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasscodeToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // There is one lookup, so the only id the exception can name is
    // create_passcode_toolbar_back_button.
    missingId: {
      id = R.id.create_passcode_toolbar_back_button;
      ImageView createPasscodeToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (createPasscodeToolbarBackButton == null) {
        break missingId;
      }

      // Taken from the root because the lookup helper searches only descendants. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout homeSearchContainer = (ConstraintLayout) rootView;

      return new CreatePasscodeToolbarBinding((ConstraintLayout) rootView,
          createPasscodeToolbarBackButton, homeSearchContainer);
    }
    // Reached only through break, with id still holding the value assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
