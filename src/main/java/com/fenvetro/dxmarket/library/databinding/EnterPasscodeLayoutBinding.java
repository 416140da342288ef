/*
 * Binds the passcode entry screen: a LinearLayout root with a title, a hint, a logo and two
 * container views, each container wrapped in its own binding. inflate creates the layout and
 * passes its root to bind, which looks up each child by id in a fixed order. bind wraps the two
 * containers through PasscodeButtonsLayoutBinding.bind and PasscodeProgressLayoutBinding.bind, and
 * throws naming the first id that is absent. The one-argument inflate returns a view the caller
 * must attach itself.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class EnterPasscodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than the raw container view, so the container's children are
   * reached through it.
   */
  @NonNull
  public final PasscodeButtonsLayoutBinding enterPasscodeButtonsContainer;

  @NonNull
  public final SuisseTextView enterPasscodeHint;

  @NonNull
  public final PasscodeProgressLayoutBinding enterPasscodeProgressContainer;

  @NonNull
  public final SuisseTextView enterPasscodeTitle;

  @NonNull
  public final ImageView passcodeLogo;

  private EnterPasscodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PasscodeButtonsLayoutBinding enterPasscodeButtonsContainer,
      @NonNull SuisseTextView enterPasscodeHint,
      @NonNull PasscodeProgressLayoutBinding enterPasscodeProgressContainer,
      @NonNull SuisseTextView enterPasscodeTitle, @NonNull ImageView passcodeLogo) {
    this.rootView = rootView;
    this.enterPasscodeButtonsContainer = enterPasscodeButtonsContainer;
    this.enterPasscodeHint = enterPasscodeHint;
    this.enterPasscodeProgressContainer = enterPasscodeProgressContainer;
    this.enterPasscodeTitle = enterPasscodeTitle;
    this.passcodeLogo = passcodeLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPasscodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while adding is done separately
    // below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.enter_passcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasscodeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its resource id left in `id`.
    int id;
    missingId: {
      id = R.id.enter_passcode_buttons_container;
      View enterPasscodeButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscodeButtonsContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so if it throws, the hint,
      // progress container, title and logo are never looked up.
      PasscodeButtonsLayoutBinding binding_enterPasscodeButtonsContainer = PasscodeButtonsLayoutBinding.bind(enterPasscodeButtonsContainer);

      id = R.id.enter_passcode_hint;
      SuisseTextView enterPasscodeHint = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscodeHint == null) {
        break missingId;
      }

      id = R.id.enter_passcode_progress_container;
      View enterPasscodeProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscodeProgressContainer == null) {
        break missingId;
      }
      // Only the wrapping binding of the progress container is kept, not its raw view.
      PasscodeProgressLayoutBinding binding_enterPasscodeProgressContainer = PasscodeProgressLayoutBinding.bind(enterPasscodeProgressContainer);

      id = R.id.enter_passcode_title;
      SuisseTextView enterPasscodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscodeTitle == null) {
        break missingId;
      }

      id = R.id.passcode_logo;
      ImageView passcodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (passcodeLogo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even after every lookup has passed.
      return new EnterPasscodeLayoutBinding((LinearLayout) rootView,
          binding_enterPasscodeButtonsContainer, enterPasscodeHint,
          binding_enterPasscodeProgressContainer, enterPasscodeTitle, passcodeLogo);
    }
    // If the logo is the only absent view, id still holds R.id.passcode_logo and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
