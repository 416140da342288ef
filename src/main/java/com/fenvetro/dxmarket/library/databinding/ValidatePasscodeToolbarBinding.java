/*
 * Covers the passcode validation toolbar, a ConstraintLayout root exposed both as the root and as
 * the container field. It also holds one logout text view found by id beneath the root. inflate
 * goes through bind, which throws naming the logout id if that view is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ValidatePasscodeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeSearchContainer;

  @NonNull
  public final SuisseTextView validatePasscodeToolbarLogout;

  private ValidatePasscodeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeSearchContainer,
      @NonNull SuisseTextView validatePasscodeToolbarLogout) {
    this.rootView = rootView;
    this.homeSearchContainer = homeSearchContainer;
    this.validatePasscodeToolbarLogout = validatePasscodeToolbarLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidatePasscodeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidatePasscodeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the toolbar root, which bind requires.
    View root = inflater.inflate(R.layout.validate_passcode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidatePasscodeToolbarBinding bind(@NonNull View rootView) {
    // The root view itself is the search container.
    ConstraintLayout homeSearchContainer = (ConstraintLayout) rootView;

    // Only one lookup follows, so on failure id can only be the logout id.
    int id;
    missingId: {
      id = R.id.validate_passcode_toolbar_logout;
      SuisseTextView validatePasscodeToolbarLogout = ViewBindings.findChildViewById(rootView, id);
      if (validatePasscodeToolbarLogout == null) {
        break missingId;
      }

      // rootView and homeSearchContainer are the same object, so both constructor arguments refer
      // to one view; a root that is not a ConstraintLayout already failed the cast at the top of
      // bind.
      return new ValidatePasscodeToolbarBinding((ConstraintLayout) rootView, homeSearchContainer,
          validatePasscodeToolbarLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
