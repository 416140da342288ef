/*
 * Holds the ConstraintLayout root of a debug item together with its summary and title text views.
 * bind looks up the summary first and the title second, throwing a NullPointerException that names
 * the first id it cannot find. Both inflate overloads inflate the item layout, optionally add it
 * to a parent, and pass its root to bind.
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

public final class TextDebugItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView textDebugItemSummary;

  @NonNull
  public final SuisseTextView textDebugItemTitle;

  private TextDebugItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView textDebugItemSummary, @NonNull SuisseTextView textDebugItemTitle) {
    this.rootView = rootView;
    this.textDebugItemSummary = textDebugItemSummary;
    this.textDebugItemTitle = textDebugItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDebugItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last assigned value, the id that was not
    // found, is still readable after a break.
    int id;
    missingId: {
      id = R.id.text_debug_item_summary;
      SuisseTextView textDebugItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (textDebugItemSummary == null) {
        break missingId;
      }

      id = R.id.text_debug_item_title;
      SuisseTextView textDebugItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDebugItemTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than with the missing-view error.
      return new TextDebugItemBinding((ConstraintLayout) rootView, textDebugItemSummary,
          textDebugItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextDebugItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_debug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
