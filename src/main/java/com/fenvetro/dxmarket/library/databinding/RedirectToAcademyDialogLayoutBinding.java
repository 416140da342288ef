/*
 * Wraps a ConstraintLayout-rooted dialog body that holds a close ImageView, a message text view
 * and a title text view. inflate creates the views from the layout resource and passes the root to
 * bind. bind resolves close, then message, then title, and returns a binding only when all three
 * exist. The dialog code that shows this layout is expected to read these fields after binding;
 * none of them can be null once construction succeeds.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class RedirectToAcademyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView redirectToAcademyClose;

  @NonNull
  public final SuisseTextView redirectToAcademyMessage;

  @NonNull
  public final SuisseTextView redirectToAcademyTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found first.
   */
  private RedirectToAcademyDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redirectToAcademyClose,
      @NonNull SuisseTextView redirectToAcademyMessage,
      @NonNull SuisseTextView redirectToAcademyTitle) {
    this.rootView = rootView;
    this.redirectToAcademyClose = redirectToAcademyClose;
    this.redirectToAcademyMessage = redirectToAcademyMessage;
    this.redirectToAcademyTitle = redirectToAcademyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedirectToAcademyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedirectToAcademyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the inflater build parent-typed layout params;
    // addView then attaches, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.redirect_to_academy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedirectToAcademyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.redirect_to_academy_close;
      ImageView redirectToAcademyClose = ViewBindings.findChildViewById(rootView, id);
      if (redirectToAcademyClose == null) {
        break missingId;
      }

      id = R.id.redirect_to_academy_message;
      SuisseTextView redirectToAcademyMessage = ViewBindings.findChildViewById(rootView, id);
      if (redirectToAcademyMessage == null) {
        break missingId;
      }

      id = R.id.redirect_to_academy_title;
      SuisseTextView redirectToAcademyTitle = ViewBindings.findChildViewById(rootView, id);
      if (redirectToAcademyTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new RedirectToAcademyDialogLayoutBinding((ConstraintLayout) rootView,
          redirectToAcademyClose, redirectToAcademyMessage, redirectToAcademyTitle);
    }
    // If the message view is absent, the close icon has already been found, the title is never
    // searched, and the error names only the message view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
