/*
 * Wraps one notification list row. inflate builds it from the layout resource and calls bind,
 * which finds a delete image, an enable switch and a symbol text view, then builds the instance.
 * If any of the three is absent, bind throws with the first missing id in that order, so a
 * returned binding always holds all three views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class NotificationsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationsItemDelete;

  @NonNull
  public final SwitchCompat notificationsItemEnable;

  @NonNull
  public final SuisseTextView notificationsItemSymbol;

  private NotificationsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationsItemDelete,
      @NonNull SwitchCompat notificationsItemEnable,
      @NonNull SuisseTextView notificationsItemSymbol) {
    this.rootView = rootView;
    this.notificationsItemDelete = notificationsItemDelete;
    this.notificationsItemEnable = notificationsItemEnable;
    this.notificationsItemSymbol = notificationsItemSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; passing parent still provides
    // its layout params.
    View root = inflater.inflate(R.layout.notifications_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup first records its id, so a break leaves id at the view that failed. If the
    // switch is absent, the delete image is found, id becomes R.id.notifications_item_enable, and
    // the symbol lookup is skipped.
    missingId: {
      id = R.id.notifications_item_delete;
      ImageView notificationsItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (notificationsItemDelete == null) {
        break missingId;
      }

      id = R.id.notifications_item_enable;
      SwitchCompat notificationsItemEnable = ViewBindings.findChildViewById(rootView, id);
      if (notificationsItemEnable == null) {
        break missingId;
      }

      id = R.id.notifications_item_symbol;
      SuisseTextView notificationsItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (notificationsItemSymbol == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new NotificationsListItemBinding((ConstraintLayout) rootView,
          notificationsItemDelete, notificationsItemEnable, notificationsItemSymbol);
    }
    // Only a break reaches this point; the stored id becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
