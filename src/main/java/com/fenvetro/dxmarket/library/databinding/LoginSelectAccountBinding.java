/*
 * Binds the account selection layout, a LinearLayout root with a CrmAccountListView and a
 * SuisseTextView carrying the start_work_button ID. inflate creates the view tree and passes its
 * root to bind. bind requires both children and fails on the first one it cannot find. The
 * resulting holder exposes the two views and the root and holds no other state.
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

import com.fenvetro.dxmarket.client.ui.auth.view.CrmAccountListView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class LoginSelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrmAccountListView crmAccountsList;

  @NonNull
  public final SuisseTextView startWorkButton;

  private LoginSelectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CrmAccountListView crmAccountsList, @NonNull SuisseTextView startWorkButton) {
    this.rootView = rootView;
    this.crmAccountsList = crmAccountsList;
    this.startWorkButton = startWorkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LinearLayout root here, because attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.login_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The list is looked up before the button, so if both are absent the exception names only
      // crm_accounts_list.
      id = R.id.crm_accounts_list;
      CrmAccountListView crmAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (crmAccountsList == null) {
        break missingId;
      }

      id = R.id.start_work_button;
      SuisseTextView startWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (startWorkButton == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new LoginSelectAccountBinding((LinearLayout) rootView, crmAccountsList,
          startWorkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If start_work_button is absent, the message ends with that ID's resource name in
    // package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
