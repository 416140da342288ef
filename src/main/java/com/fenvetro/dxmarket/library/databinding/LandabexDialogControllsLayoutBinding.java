/*
 * Wraps the dialog controls layout, a LinearLayout root holding one RecyclerView, as a typed
 * binding. inflate builds the view tree and calls bind, which finds the RecyclerView by id or
 * throws if it is absent. Every instance therefore holds both views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Binds landabex_dialog_controlls_layout. Its single RecyclerView is found by id among the views
 * of the LinearLayout root.
 */
public final class LandabexDialogControllsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView landabexDialogControlsRecyclerView;

  private LandabexDialogControllsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView landabexDialogControlsRecyclerView) {
    this.rootView = rootView;
    this.landabexDialogControlsRecyclerView = landabexDialogControlsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogControllsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogControllsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the attachment happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.landabex_dialog_controlls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogControllsLayoutBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the id is fixed before the lookup
    // and used directly in the error message.
    int id = R.id.landabex_dialog_controls_recycler_view;
    RecyclerView landabexDialogControlsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (landabexDialogControlsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs last, after the child is found, so a missing RecyclerView is reported
    // before a wrong root type.
    return new LandabexDialogControllsLayoutBinding((LinearLayout) rootView,
        landabexDialogControlsRecyclerView);
  }
}
