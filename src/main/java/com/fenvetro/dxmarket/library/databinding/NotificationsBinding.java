/*
 * Wraps the notifications screen layout. inflate builds the view tree and passes its root to bind,
 * which resolves the swipe refresh layout, the empty view, the header and the RecyclerView in a
 * fixed order. It then builds an instance whose fields are all non-null. A missing view stops
 * binding with an exception naming the first id that was not found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

public final class NotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout notificationListSwipeRefreshLayout;

  @NonNull
  public final EmptyView notificationsEmptyView;

  @NonNull
  public final ConstraintLayout notificationsHeader;

  /**
   * Holds the list itself. Lookups search the whole tree under the root, so this view can sit
   * inside the swipe refresh layout or directly under the root.
   */
  @NonNull
  public final RecyclerView notificationsList;

  private NotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout notificationListSwipeRefreshLayout,
      @NonNull EmptyView notificationsEmptyView,
      @NonNull ConstraintLayout notificationsHeader, @NonNull RecyclerView notificationsList) {
    this.rootView = rootView;
    this.notificationListSwipeRefreshLayout = notificationListSwipeRefreshLayout;
    this.notificationsEmptyView = notificationsEmptyView;
    this.notificationsHeader = notificationsHeader;
    this.notificationsList = notificationsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup so that a break carries the failing id out of the block. If the
    // header is absent, id ends as R.id.notifications_header and the later list lookup never runs.
    missingId: {
      id = R.id.notification_list_swipe_refresh_layout;
      SwipeRefreshLayout notificationListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notifications_empty_view;
      EmptyView notificationsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmptyView == null) {
        break missingId;
      }

      id = R.id.notifications_header;
      ConstraintLayout notificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHeader == null) {
        break missingId;
      }

      id = R.id.notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new NotificationsBinding((ConstraintLayout) rootView,
          notificationListSwipeRefreshLayout, notificationsEmptyView, notificationsHeader,
          notificationsList);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
