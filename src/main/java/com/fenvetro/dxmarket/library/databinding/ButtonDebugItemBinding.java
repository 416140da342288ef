/*
 * Maps the button_debug_item layout onto typed fields, so callers can reach its summary and title
 * text views without looking ids up again. There are two ways to get a binding. inflate builds the
 * view tree from the layout resource and then hands it to bind. bind can also be called directly
 * on a tree that is already inflated. Either way, bind checks that both children exist and that
 * the root is a ConstraintLayout before any binding object is created.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ButtonDebugItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView buttonDebugItemSummary;

  @NonNull
  public final SuisseTextView buttonDebugItemTitle;

  private ButtonDebugItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView buttonDebugItemSummary, @NonNull SuisseTextView buttonDebugItemTitle) {
    this.rootView = rootView;
    this.buttonDebugItemSummary = buttonDebugItemSummary;
    this.buttonDebugItemTitle = buttonDebugItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDebugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the addView below. If attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.button_debug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDebugItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. The throw after the block therefore reports the first missing child, in the order
    // the lookups run.
    missingId: {
      id = R.id.button_debug_item_summary;
      SuisseTextView buttonDebugItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebugItemSummary == null) {
        break missingId;
      }

      id = R.id.button_debug_item_title;
      SuisseTextView buttonDebugItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebugItemTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout; passing any other root type
      // to bind fails here with a ClassCastException.
      return new ButtonDebugItemBinding((ConstraintLayout) rootView, buttonDebugItemSummary,
          buttonDebugItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
