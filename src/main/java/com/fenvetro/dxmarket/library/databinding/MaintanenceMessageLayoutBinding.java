/*
 * Wraps the maintenance message layout so callers reach its container, divider, expand icon, title
 * and message through typed fields instead of repeated lookups. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind resolves each required child
 * and builds the instance, and it can also be called directly on a tree inflated elsewhere. Once
 * built, the fields are final and point into that one tree.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class MaintanenceMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this ID.
   */
  @NonNull
  public final RelativeLayout maintenanceContainer;

  @NonNull
  public final View maintenanceDivider;

  @NonNull
  public final ImageView maintenanceExpandableIcon;

  @NonNull
  public final SuisseTextView maintenanceMessage;

  @NonNull
  public final SuisseTextView maintenanceTitle;

  private MaintanenceMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout maintenanceContainer, @NonNull View maintenanceDivider,
      @NonNull ImageView maintenanceExpandableIcon, @NonNull SuisseTextView maintenanceMessage,
      @NonNull SuisseTextView maintenanceTitle) {
    this.rootView = rootView;
    this.maintenanceContainer = maintenanceContainer;
    this.maintenanceDivider = maintenanceDivider;
    this.maintenanceExpandableIcon = maintenanceExpandableIcon;
    this.maintenanceMessage = maintenanceMessage;
    this.maintenanceTitle = maintenanceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintanenceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintanenceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting it use parent
    // to build layout params. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.maintanence_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintanenceMessageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-ID error.
      RelativeLayout maintenanceContainer = (RelativeLayout) rootView;

      id = R.id.maintenance_divider;
      View maintenanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDivider == null) {
        break missingId;
      }

      id = R.id.maintenance_expandable_icon;
      ImageView maintenanceExpandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceExpandableIcon == null) {
        break missingId;
      }

      id = R.id.maintenance_message;
      SuisseTextView maintenanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMessage == null) {
        break missingId;
      }

      id = R.id.maintenance_title;
      SuisseTextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      return new MaintanenceMessageLayoutBinding((RelativeLayout) rootView, maintenanceContainer,
          maintenanceDivider, maintenanceExpandableIcon, maintenanceMessage, maintenanceTitle);
    }
    // This is reached only through a break, so id still holds the first ID that was not found. For
    // example, if the divider exists but the expand icon does not, the message names
    // maintenance_expandable_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
