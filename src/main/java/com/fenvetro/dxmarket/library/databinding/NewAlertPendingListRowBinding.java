/*
 * Wraps the pending-alert row layout. inflate builds the view tree from the layout resource and
 * hands the root to bind, which looks up six required children by id and passes them to the
 * private constructor, so every public field is non-null once an instance exists. Callers that
 * already hold the row view can call bind directly. If a child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class NewAlertPendingListRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView alertCondition;

  @NonNull
  public final SuisseTextView alertDescription;

  @NonNull
  public final SuisseTextView alertExpireTime;

  @NonNull
  public final ImageButton btnDeleteAlert;

  @NonNull
  public final ImageButton btnEditAlert;

  @NonNull
  public final SuisseTextView instrumentName;

  private NewAlertPendingListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView alertCondition, @NonNull SuisseTextView alertDescription,
      @NonNull SuisseTextView alertExpireTime, @NonNull ImageButton btnDeleteAlert,
      @NonNull ImageButton btnEditAlert, @NonNull SuisseTextView instrumentName) {
    this.rootView = rootView;
    this.alertCondition = alertCondition;
    this.alertDescription = alertDescription;
    this.alertExpireTime = alertExpireTime;
    this.btnDeleteAlert = btnDeleteAlert;
    this.btnEditAlert = btnEditAlert;
    this.instrumentName = instrumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAlertPendingListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to apply to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAlertPendingListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the row itself; attaching
    // happens separately below. Passing parent still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.new_alert_pending_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAlertPendingListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. If alert_expire_time is absent, the two earlier lookups succeed, id ends as
    // R.id.alert_expire_time, and only that name is reported even if later views are also missing.
    missingId: {
      id = R.id.alert_condition;
      SuisseTextView alertCondition = ViewBindings.findChildViewById(rootView, id);
      if (alertCondition == null) {
        break missingId;
      }

      id = R.id.alert_description;
      SuisseTextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_expire_time;
      SuisseTextView alertExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (alertExpireTime == null) {
        break missingId;
      }

      id = R.id.btn_delete_alert;
      ImageButton btnDeleteAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAlert == null) {
        break missingId;
      }

      id = R.id.btn_edit_alert;
      ImageButton btnEditAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAlert == null) {
        break missingId;
      }

      id = R.id.instrument_name;
      SuisseTextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException rather than the
      // NullPointerException below.
      return new NewAlertPendingListRowBinding((ConstraintLayout) rootView, alertCondition,
          alertDescription, alertExpireTime, btnDeleteAlert, btnEditAlert, instrumentName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
