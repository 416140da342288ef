/*
 * Wraps a layout whose LinearLayout root holds one TextImageButton, exposed as a typed field.
 * inflate inflates the layout and passes the root to bind. bind requires the button and builds the
 * binding only when it is found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.widgets.TextImageButton;
import com.fenvetro.dxmarket.library.R;

/**
 * Binds landabex_dialog_singe_button_layout. The button field is never null in a built instance.
 */
public final class LandabexDialogSingeButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageButton landabexDialogButton;

  private LandabexDialogSingeButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageButton landabexDialogButton) {
    this.rootView = rootView;
    this.landabexDialogButton = landabexDialogButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogSingeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogSingeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout params here. addView attaches when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.landabex_dialog_singe_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogSingeButtonLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.landabex_dialog_button;
    // The result is cast to TextImageButton on assignment, so a view with this id of another type
    // throws ClassCastException.
    TextImageButton landabexDialogButton = ViewBindings.findChildViewById(rootView, id);
    if (landabexDialogButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the button check, so a missing button is reported before a wrong
    // root type.
    return new LandabexDialogSingeButtonLayoutBinding((LinearLayout) rootView, landabexDialogButton);
  }
}
