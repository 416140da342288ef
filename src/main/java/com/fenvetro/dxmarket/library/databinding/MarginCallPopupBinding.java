/*
 * Gives typed access to the margin call popup's views: a handle view, a close icon, two buttons, a
 * link text, and title and body texts. inflate turns the layout resource into a view tree and
 * forwards its root to bind. bind looks up all seven children in a fixed order and only then
 * builds the binding, with the root cast to ConstraintLayout. A caller that already holds an
 * inflated tree can call bind directly; the resulting fields are final and all point into that one
 * tree.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class MarginCallPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is resolved from the create_rename_watchlist_handle ID, so this popup's layout must
   * declare a view with that ID.
   */
  @NonNull
  public final View createRenameWatchlistHandle;

  @NonNull
  public final ImageView marginCallWarningClose;

  @NonNull
  public final AppCompatButton marginCallWarningDeposit;

  @NonNull
  public final SuisseTextView marginCallWarningLink;

  @NonNull
  public final AppCompatButton marginCallWarningOpenPosition;

  @NonNull
  public final SuisseTextView marginCallWarningText;

  @NonNull
  public final SuisseTextView marginCallWarningTitle;

  private MarginCallPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View createRenameWatchlistHandle, @NonNull ImageView marginCallWarningClose,
      @NonNull AppCompatButton marginCallWarningDeposit,
      @NonNull SuisseTextView marginCallWarningLink,
      @NonNull AppCompatButton marginCallWarningOpenPosition,
      @NonNull SuisseTextView marginCallWarningText,
      @NonNull SuisseTextView marginCallWarningTitle) {
    this.rootView = rootView;
    this.createRenameWatchlistHandle = createRenameWatchlistHandle;
    this.marginCallWarningClose = marginCallWarningClose;
    this.marginCallWarningDeposit = marginCallWarningDeposit;
    this.marginCallWarningLink = marginCallWarningLink;
    this.marginCallWarningOpenPosition = marginCallWarningOpenPosition;
    this.marginCallWarningText = marginCallWarningText;
    this.marginCallWarningTitle = marginCallWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginCallPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginCallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params. Attachment then happens only through addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.margin_call_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginCallPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.create_rename_watchlist_handle;
      View createRenameWatchlistHandle = ViewBindings.findChildViewById(rootView, id);
      if (createRenameWatchlistHandle == null) {
        break missingId;
      }

      id = R.id.margin_call_warning_close;
      // Each lookup's result type comes from the variable it is assigned to. A view with this ID
      // that is not an ImageView therefore fails with ClassCastException at this assignment rather
      // than returning null.
      ImageView marginCallWarningClose = ViewBindings.findChildViewById(rootView, id);
      if (marginCallWarningClose == null) {
        break missingId;
      }

      id = R.id.margin_call_warning_deposit;
      AppCompatButton marginCallWarningDeposit = ViewBindings.findChildViewById(rootView, id);
      if (marginCallWarningDeposit == null) {
        break missingId;
      }

      id = R.id.margin_call_warning_link;
      SuisseTextView marginCallWarningLink = ViewBindings.findChildViewById(rootView, id);
      if (marginCallWarningLink == null) {
        break missingId;
      }

      id = R.id.margin_call_warning_open_position;
      AppCompatButton marginCallWarningOpenPosition = ViewBindings.findChildViewById(rootView, id);
      if (marginCallWarningOpenPosition == null) {
        break missingId;
      }

      id = R.id.margin_call_warning_text;
      SuisseTextView marginCallWarningText = ViewBindings.findChildViewById(rootView, id);
      if (marginCallWarningText == null) {
        break missingId;
      }

      id = R.id.margin_call_warning_title;
      SuisseTextView marginCallWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (marginCallWarningTitle == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed, so the constructor never receives a
      // null child.
      return new MarginCallPopupBinding((ConstraintLayout) rootView, createRenameWatchlistHandle,
          marginCallWarningClose, marginCallWarningDeposit, marginCallWarningLink,
          marginCallWarningOpenPosition, marginCallWarningText, marginCallWarningTitle);
    }
    // id keeps the value set before the failing check. For example, if the close icon and deposit
    // button exist but margin_call_warning_link does not, the checks break at the link, the
    // message names that ID, and the last three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
