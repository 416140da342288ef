/*
 * Wraps the pending_order_child layout, either inflating it or taking an existing root, and
 * resolves eight descendants into final fields so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, which returns a fully populated instance or throws, so an
 * instance never has a null field. The root must be a RelativeLayout because bind casts it to that
 * type.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class PendingOrderChildBinding implements ViewBinding {
  /**
   * Root handed to bind; getRoot returns it, and every public field below was found among its
   * descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoBox;

  @NonNull
  public final ImageView orderActionsButton;

  @NonNull
  public final SuisseTextView orderChildSlLabel;

  @NonNull
  public final SuisseTextView orderChildTpLabel;

  @NonNull
  public final SuisseTextView orderDirection;

  @NonNull
  public final SuisseTextView orderDistancePrice;

  @NonNull
  public final LinearLayout orderLabelsContainer;

  @NonNull
  public final SuisseTextView orderQuantity;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private PendingOrderChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView infoBox,
      @NonNull ImageView orderActionsButton, @NonNull SuisseTextView orderChildSlLabel,
      @NonNull SuisseTextView orderChildTpLabel, @NonNull SuisseTextView orderDirection,
      @NonNull SuisseTextView orderDistancePrice, @NonNull LinearLayout orderLabelsContainer,
      @NonNull SuisseTextView orderQuantity) {
    this.rootView = rootView;
    this.infoBox = infoBox;
    this.orderActionsButton = orderActionsButton;
    this.orderChildSlLabel = orderChildSlLabel;
    this.orderChildTpLabel = orderChildTpLabel;
    this.orderDirection = orderDirection;
    this.orderDistancePrice = orderDistancePrice;
    this.orderLabelsContainer = orderLabelsContainer;
    this.orderQuantity = orderQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static PendingOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for that
    // parent while still returning the layout's own root, which is what bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.pending_order_child, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrderChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup stores its id first, so breaking out leaves id set to the view that was not
    // found. For example, if order_direction is absent, the first four lookups succeed and the
    // exception names order_direction.
    missingId: {
      id = R.id.info_box;
      ImageView infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.order_actions_button;
      ImageView orderActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderActionsButton == null) {
        break missingId;
      }

      id = R.id.order_child_sl_label;
      SuisseTextView orderChildSlLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderChildSlLabel == null) {
        break missingId;
      }

      id = R.id.order_child_tp_label;
      SuisseTextView orderChildTpLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderChildTpLabel == null) {
        break missingId;
      }

      id = R.id.order_direction;
      SuisseTextView orderDirection = ViewBindings.findChildViewById(rootView, id);
      if (orderDirection == null) {
        break missingId;
      }

      id = R.id.order_distance_price;
      SuisseTextView orderDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (orderDistancePrice == null) {
        break missingId;
      }

      id = R.id.order_labels_container;
      LinearLayout orderLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelsContainer == null) {
        break missingId;
      }

      id = R.id.order_quantity;
      SuisseTextView orderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantity == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new PendingOrderChildBinding((RelativeLayout) rootView, infoBox, orderActionsButton,
          orderChildSlLabel, orderChildTpLabel, orderDirection, orderDistancePrice,
          orderLabelsContainer, orderQuantity);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
