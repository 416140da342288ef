/*
 * Binds the pending-alert list layout, rooted at a FrameLayout, to a RecyclerView, an add-alert
 * image and a LinearLayout. The inflate overloads delegate to bind, which either returns a binding
 * holding all three views or throws, naming the first id that is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class AlertPendingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView alertList;

  @NonNull
  public final ImageView alertListAddAlert;

  @NonNull
  public final LinearLayout alertListAddAlertLayout;

  private AlertPendingListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView alertList,
      @NonNull ImageView alertListAddAlert, @NonNull LinearLayout alertListAddAlertLayout) {
    this.rootView = rootView;
    this.alertList = alertList;
    this.alertListAddAlert = alertListAddAlert;
    this.alertListAddAlertLayout = alertListAddAlertLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.alert_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPendingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each result is assigned to a typed local, so a view of the wrong class at this id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.alert_list;
      RecyclerView alertList = ViewBindings.findChildViewById(rootView, id);
      if (alertList == null) {
        break missingId;
      }

      id = R.id.alert_list_add_alert;
      ImageView alertListAddAlert = ViewBindings.findChildViewById(rootView, id);
      if (alertListAddAlert == null) {
        break missingId;
      }

      id = R.id.alert_list_add_alert_layout;
      LinearLayout alertListAddAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertListAddAlertLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout fails if the given root has another type.
      return new AlertPendingListBinding((FrameLayout) rootView, alertList, alertListAddAlert,
          alertListAddAlertLayout);
    }
    // id still holds the lookup that came back null, so if only the add-alert image is absent, the
    // message names alert_list_add_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
