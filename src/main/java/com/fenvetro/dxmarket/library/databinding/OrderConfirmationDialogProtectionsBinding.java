/*
 * Binds the order_confirmation_dialog_protections tree: a LinearLayout root holding a title and a
 * value SuisseTextView for stop loss, and the same pair for take profit. inflate creates the tree
 * and calls bind. bind requires all four ids and throws with the first missing one's name, so
 * every field of a returned holder is non-null.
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

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class OrderConfirmationDialogProtectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView stopLossTitle;

  @NonNull
  public final SuisseTextView stopLossValue;

  @NonNull
  public final SuisseTextView takeProfitTitle;

  @NonNull
  public final SuisseTextView takeProfitValue;

  private OrderConfirmationDialogProtectionsBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView stopLossTitle, @NonNull SuisseTextView stopLossValue,
      @NonNull SuisseTextView takeProfitTitle, @NonNull SuisseTextView takeProfitValue) {
    this.rootView = rootView;
    this.stopLossTitle = stopLossTitle;
    this.stopLossValue = stopLossValue;
    this.takeProfitTitle = takeProfitTitle;
    this.takeProfitValue = takeProfitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationDialogProtectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationDialogProtectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own LinearLayout; parent is used only for
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_confirmation_dialog_protections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationDialogProtectionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run stop loss title, stop loss value, take profit title, take profit value.
      // Example: if only take_profit_value is absent, three lookups succeed and the fourth breaks,
      // leaving id at take_profit_value.
      id = R.id.stop_loss_title;
      SuisseTextView stopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopLossTitle == null) {
        break missingId;
      }

      id = R.id.stop_loss_value;
      SuisseTextView stopLossValue = ViewBindings.findChildViewById(rootView, id);
      if (stopLossValue == null) {
        break missingId;
      }

      id = R.id.take_profit_title;
      SuisseTextView takeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitTitle == null) {
        break missingId;
      }

      id = R.id.take_profit_value;
      SuisseTextView takeProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four lookups
      // passed.
      return new OrderConfirmationDialogProtectionsBinding((LinearLayout) rootView, stopLossTitle,
          stopLossValue, takeProfitTitle, takeProfitValue);
    }
    // id names the lookup that returned null; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
