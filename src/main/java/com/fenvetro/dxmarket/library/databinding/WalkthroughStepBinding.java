/*
 * Binds the walkthrough_step layout to typed fields, so callers reach its next-step button, skip
 * button and step text without looking them up. Callers either inflate, which builds the layout
 * and hands the new root to bind, or call bind directly on a view that already holds this layout.
 * bind checks every required child before the constructor runs, so a returned instance has all of
 * its fields set.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class WalkthroughStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton walkthroughNextStep;

  @NonNull
  public final ConstraintLayout walkthroughPopup;

  @NonNull
  public final ImageButton walkthroughSkip;

  @NonNull
  public final SuisseTextView walkthroughStepText;

  private WalkthroughStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton walkthroughNextStep, @NonNull ConstraintLayout walkthroughPopup,
      @NonNull ImageButton walkthroughSkip, @NonNull SuisseTextView walkthroughStepText) {
    this.rootView = rootView;
    this.walkthroughNextStep = walkthroughNextStep;
    this.walkthroughPopup = walkthroughPopup;
    this.walkthroughSkip = walkthroughSkip;
    this.walkthroughStepText = walkthroughStepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the new root rather than parent; the
    // root is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.walkthrough_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughStepBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.walkthrough_next_step;
      AppCompatButton walkthroughNextStep = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughNextStep == null) {
        break missingId;
      }

      // The root stands in for the popup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than reaching the missing-id report.
      ConstraintLayout walkthroughPopup = (ConstraintLayout) rootView;

      id = R.id.walkthrough_skip;
      ImageButton walkthroughSkip = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughSkip == null) {
        break missingId;
      }

      id = R.id.walkthrough_step_text;
      SuisseTextView walkthroughStepText = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughStepText == null) {
        break missingId;
      }

      return new WalkthroughStepBinding((ConstraintLayout) rootView, walkthroughNextStep,
          walkthroughPopup, walkthroughSkip, walkthroughStepText);
    }
    // Reached only through a break, with id still holding the lookup that failed; e.g. if
    // walkthrough_skip is absent, the button found before it is dropped and the message carries
    // the skip id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
