/*
 * Gives typed access to a blocking-notice layout: a LinearLayout root holding a CheckBox and a
 * message text view. The inflate methods inflate the layout resource and pass the root to bind.
 * bind requires both children and builds the instance only when both are found; otherwise it
 * throws.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Binds landabex_dialog_blocking_button_layout. The root must be a LinearLayout, or the cast in
 * bind throws ClassCastException.
 */
public final class LandabexDialogBlockingButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dialogBlockingCheckboxBlocker;

  @NonNull
  public final SuisseTextView dialogBlockingMessage;

  private LandabexDialogBlockingButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dialogBlockingCheckboxBlocker,
      @NonNull SuisseTextView dialogBlockingMessage) {
    this.rootView = rootView;
    this.dialogBlockingCheckboxBlocker = dialogBlockingCheckboxBlocker;
    this.dialogBlockingMessage = dialogBlockingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogBlockingButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogBlockingButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params. Attaching is done
    // by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.landabex_dialog_blocking_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogBlockingButtonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on the view that was not
    // found. If the checkbox exists but the message does not, the error names
    // dialog_blocking_message.
    missingId: {
      id = R.id.dialog_blocking_checkbox_blocker;
      // The result is cast to CheckBox on assignment, so a view with this id but another type
      // throws ClassCastException instead of yielding null.
      CheckBox dialogBlockingCheckboxBlocker = ViewBindings.findChildViewById(rootView, id);
      if (dialogBlockingCheckboxBlocker == null) {
        break missingId;
      }

      id = R.id.dialog_blocking_message;
      SuisseTextView dialogBlockingMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBlockingMessage == null) {
        break missingId;
      }

      return new LandabexDialogBlockingButtonLayoutBinding((LinearLayout) rootView,
          dialogBlockingCheckboxBlocker, dialogBlockingMessage);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
