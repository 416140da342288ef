/*
 * Wraps an inflated alert row, rooted at a ConstraintLayout, in an object that holds final
 * references to its two image buttons and two text views. Both inflate overloads delegate to bind.
 * bind looks up each id in turn and either builds the binding or throws, naming the first id it
 * could not find.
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

public final class AlertOnInstrumentDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton instrumentAlertBtnDelete;

  @NonNull
  public final ImageButton instrumentAlertBtnEdit;

  @NonNull
  public final SuisseTextView instrumentAlertCondition;

  @NonNull
  public final SuisseTextView instrumentAlertDescription;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private AlertOnInstrumentDetailsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton instrumentAlertBtnDelete, @NonNull ImageButton instrumentAlertBtnEdit,
      @NonNull SuisseTextView instrumentAlertCondition,
      @NonNull SuisseTextView instrumentAlertDescription) {
    this.rootView = rootView;
    this.instrumentAlertBtnDelete = instrumentAlertBtnDelete;
    this.instrumentAlertBtnEdit = instrumentAlertBtnEdit;
    this.instrumentAlertCondition = instrumentAlertCondition;
    this.instrumentAlertDescription = instrumentAlertDescription;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertOnInstrumentDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; it only uses parent for layout params. With attachToParent true
   * and a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static AlertOnInstrumentDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_on_instrument_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertOnInstrumentDetailsRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Any break lands on the throw after this block; the block's only normal exit is the return.
    missingId: {
      // Checked first, so a row missing both buttons reports instrument_alert_btn_delete.
      id = R.id.instrument_alert_btn_delete;
      ImageButton instrumentAlertBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAlertBtnDelete == null) {
        break missingId;
      }

      id = R.id.instrument_alert_btn_edit;
      ImageButton instrumentAlertBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAlertBtnEdit == null) {
        break missingId;
      }

      id = R.id.instrument_alert_condition;
      // The typed local makes a non-SuisseTextView at this id throw ClassCastException rather than
      // count as missing.
      SuisseTextView instrumentAlertCondition = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAlertCondition == null) {
        break missingId;
      }

      id = R.id.instrument_alert_description;
      SuisseTextView instrumentAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAlertDescription == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a ConstraintLayout, even though
      // every child lookup succeeded.
      return new AlertOnInstrumentDetailsRowBinding((ConstraintLayout) rootView,
          instrumentAlertBtnDelete, instrumentAlertBtnEdit, instrumentAlertCondition,
          instrumentAlertDescription);
    }
    // id still holds the lookup that returned null, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
