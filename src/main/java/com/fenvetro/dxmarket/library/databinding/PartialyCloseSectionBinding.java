/*
 * Binds the partialy_close_section resource, whose root is a ConstraintLayout, to a holder
 * exposing seven named children with their concrete view types. inflate creates the view tree and
 * passes it to bind, and bind can also be called alone on a root inflated elsewhere. The lookups
 * run in a fixed order and stop at the first missing id, which is reported in a
 * NullPointerException, so a returned binding has every field filled and never changes them
 * afterwards.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.text.EditTradeTabValue;
import com.fenvetro.dxmarket.library.R;

public final class PartialyCloseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTradeTabValue closePositionEditQuantity;

  @NonNull
  public final FrameLayout closePositionEditQuantityField;

  @NonNull
  public final SuisseTextView closePositionQuantityError;

  @NonNull
  public final SuisseTextView closePositionQuantityHint;

  @NonNull
  public final SuisseTextView closePositionQuantityLabel;

  @NonNull
  public final ImageView closePositionQuantityMinus;

  @NonNull
  public final ImageView closePositionQuantityPlus;

  private PartialyCloseSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTradeTabValue closePositionEditQuantity,
      @NonNull FrameLayout closePositionEditQuantityField,
      @NonNull SuisseTextView closePositionQuantityError,
      @NonNull SuisseTextView closePositionQuantityHint,
      @NonNull SuisseTextView closePositionQuantityLabel,
      @NonNull ImageView closePositionQuantityMinus, @NonNull ImageView closePositionQuantityPlus) {
    this.rootView = rootView;
    this.closePositionEditQuantity = closePositionEditQuantity;
    this.closePositionEditQuantityField = closePositionEditQuantityField;
    this.closePositionQuantityError = closePositionQuantityError;
    this.closePositionQuantityHint = closePositionQuantityHint;
    this.closePositionQuantityLabel = closePositionQuantityLabel;
    this.closePositionQuantityMinus = closePositionQuantityMinus;
    this.closePositionQuantityPlus = closePositionQuantityPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialyCloseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialyCloseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from that
    // parent while staying unattached; the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.partialy_close_section, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialyCloseSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labelled block to the throw at its end; the return
    // inside is reached only when nothing broke out.
    missingId: {
      id = R.id.close_position_edit_quantity;
      // findChildViewById is generic, so this assignment casts the result to EditTradeTabValue; a
      // view of another class under this id throws ClassCastException here instead of counting as
      // missing.
      EditTradeTabValue closePositionEditQuantity = ViewBindings.findChildViewById(rootView, id);
      if (closePositionEditQuantity == null) {
        break missingId;
      }

      id = R.id.close_position_edit_quantity_field;
      FrameLayout closePositionEditQuantityField = ViewBindings.findChildViewById(rootView, id);
      if (closePositionEditQuantityField == null) {
        break missingId;
      }

      id = R.id.close_position_quantity_error;
      SuisseTextView closePositionQuantityError = ViewBindings.findChildViewById(rootView, id);
      if (closePositionQuantityError == null) {
        break missingId;
      }

      id = R.id.close_position_quantity_hint;
      SuisseTextView closePositionQuantityHint = ViewBindings.findChildViewById(rootView, id);
      if (closePositionQuantityHint == null) {
        break missingId;
      }

      id = R.id.close_position_quantity_label;
      SuisseTextView closePositionQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (closePositionQuantityLabel == null) {
        break missingId;
      }

      id = R.id.close_position_quantity_minus;
      ImageView closePositionQuantityMinus = ViewBindings.findChildViewById(rootView, id);
      if (closePositionQuantityMinus == null) {
        break missingId;
      }

      id = R.id.close_position_quantity_plus;
      ImageView closePositionQuantityPlus = ViewBindings.findChildViewById(rootView, id);
      if (closePositionQuantityPlus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even after all seven children
      // were found.
      return new PartialyCloseSectionBinding((ConstraintLayout) rootView, closePositionEditQuantity,
          closePositionEditQuantityField, closePositionQuantityError, closePositionQuantityHint,
          closePositionQuantityLabel, closePositionQuantityMinus, closePositionQuantityPlus);
    }
    // id still holds the last id tried, which is the missing one; for example, a missing
    // close_position_quantity_hint stops the block before the label, minus and plus are looked up,
    // and only the hint is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
