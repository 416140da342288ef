/*
 * Wraps the order_confirmation_dialog_single layout, a LinearLayout root with five SuisseTextView
 * children, in an object whose public final fields reference those children directly. Both inflate
 * overloads end in bind, and bind can also be handed a view inflated elsewhere. Every child is
 * resolved before the private constructor runs, so a returned instance never holds a null field. A
 * layout lacking one of the ids makes bind throw instead.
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

public final class OrderConfirmationDialogSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView orderDescriptionAmount;

  @NonNull
  public final SuisseTextView orderDescriptionExpiration;

  @NonNull
  public final SuisseTextView orderDescriptionExpirationStartSection;

  @NonNull
  public final SuisseTextView orderDescriptionOperation;

  @NonNull
  public final SuisseTextView orderDescriptionPrice;

  private OrderConfirmationDialogSingleBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView orderDescriptionAmount,
      @NonNull SuisseTextView orderDescriptionExpiration,
      @NonNull SuisseTextView orderDescriptionExpirationStartSection,
      @NonNull SuisseTextView orderDescriptionOperation,
      @NonNull SuisseTextView orderDescriptionPrice) {
    this.rootView = rootView;
    this.orderDescriptionAmount = orderDescriptionAmount;
    this.orderDescriptionExpiration = orderDescriptionExpiration;
    this.orderDescriptionExpirationStartSection = orderDescriptionExpirationStartSection;
    this.orderDescriptionOperation = orderDescriptionOperation;
    this.orderDescriptionPrice = orderDescriptionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static OrderConfirmationDialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to turn the root's layout_ attributes
    // into LayoutParams, so the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent. When
    // parent is given, it only supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.order_confirmation_dialog_single, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationDialogSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if order_description_expiration and order_description_price
      // are both absent, only the expiration id appears in the message.
      id = R.id.order_description_amount;
      SuisseTextView orderDescriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionAmount == null) {
        break missingId;
      }

      id = R.id.order_description_expiration;
      SuisseTextView orderDescriptionExpiration = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionExpiration == null) {
        break missingId;
      }

      id = R.id.order_description_expiration_start_section;
      SuisseTextView orderDescriptionExpirationStartSection = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionExpirationStartSection == null) {
        break missingId;
      }

      id = R.id.order_description_operation;
      SuisseTextView orderDescriptionOperation = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionOperation == null) {
        break missingId;
      }

      id = R.id.order_description_price;
      SuisseTextView orderDescriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionPrice == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a view of another type fails here with
      // ClassCastException even though all five children were found.
      return new OrderConfirmationDialogSingleBinding((LinearLayout) rootView,
          orderDescriptionAmount, orderDescriptionExpiration,
          orderDescriptionExpirationStartSection, orderDescriptionOperation, orderDescriptionPrice
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
