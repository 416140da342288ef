/*
 * Binds the passcode_buttons_layout resource, rooted in a TableLayout, to a holder with twelve
 * fields: ten SuisseTextView keys numbered 0 to 9 plus two ImageView fields for fingerprint and
 * delete. inflate builds the tree and hands it to bind, and bind can be used alone on an existing
 * root. bind checks the twelve ids one after another, fingerprint first, then keys 0 through 9,
 * then delete. The first one absent ends the search and raises a NullPointerException naming it. A
 * binding object therefore exists only when all twelve views were found, and its fields never
 * change afterwards.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class PasscodeButtonsLayoutBinding implements ViewBinding {
  /**
   * The TableLayout root, reachable only through getRoot; bind casts the root to this type, so
   * another root class throws ClassCastException.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageView passcodeButtonsFingerprint;

  @NonNull
  public final SuisseTextView passcodeButtonsKey0;

  @NonNull
  public final SuisseTextView passcodeButtonsKey1;

  @NonNull
  public final SuisseTextView passcodeButtonsKey2;

  @NonNull
  public final SuisseTextView passcodeButtonsKey3;

  @NonNull
  public final SuisseTextView passcodeButtonsKey4;

  @NonNull
  public final SuisseTextView passcodeButtonsKey5;

  @NonNull
  public final SuisseTextView passcodeButtonsKey6;

  @NonNull
  public final SuisseTextView passcodeButtonsKey7;

  @NonNull
  public final SuisseTextView passcodeButtonsKey8;

  @NonNull
  public final SuisseTextView passcodeButtonsKey9;

  @NonNull
  public final ImageView passcodeButtonsKeyDel;

  /**
   * Private, so instances come only from bind, directly or through inflate, which only calls it
   * after every lookup returned a view.
   */
  private PasscodeButtonsLayoutBinding(@NonNull TableLayout rootView,
      @NonNull ImageView passcodeButtonsFingerprint, @NonNull SuisseTextView passcodeButtonsKey0,
      @NonNull SuisseTextView passcodeButtonsKey1, @NonNull SuisseTextView passcodeButtonsKey2,
      @NonNull SuisseTextView passcodeButtonsKey3, @NonNull SuisseTextView passcodeButtonsKey4,
      @NonNull SuisseTextView passcodeButtonsKey5, @NonNull SuisseTextView passcodeButtonsKey6,
      @NonNull SuisseTextView passcodeButtonsKey7, @NonNull SuisseTextView passcodeButtonsKey8,
      @NonNull SuisseTextView passcodeButtonsKey9, @NonNull ImageView passcodeButtonsKeyDel) {
    this.rootView = rootView;
    this.passcodeButtonsFingerprint = passcodeButtonsFingerprint;
    this.passcodeButtonsKey0 = passcodeButtonsKey0;
    this.passcodeButtonsKey1 = passcodeButtonsKey1;
    this.passcodeButtonsKey2 = passcodeButtonsKey2;
    this.passcodeButtonsKey3 = passcodeButtonsKey3;
    this.passcodeButtonsKey4 = passcodeButtonsKey4;
    this.passcodeButtonsKey5 = passcodeButtonsKey5;
    this.passcodeButtonsKey6 = passcodeButtonsKey6;
    this.passcodeButtonsKey7 = passcodeButtonsKey7;
    this.passcodeButtonsKey8 = passcodeButtonsKey8;
    this.passcodeButtonsKey9 = passcodeButtonsKey9;
    this.passcodeButtonsKeyDel = passcodeButtonsKeyDel;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment waits for the addView
    // below so bind always receives the inflated root view.
    View root = inflater.inflate(R.layout.passcode_buttons_layout, parent, false);
    // If attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw after it; id is reassigned
    // before each lookup so on exit it holds the id that was not found.
    missingId: {
      id = R.id.passcode_buttons_fingerprint;
      // The assignment narrows the generic result to ImageView; a different view class under this
      // id throws ClassCastException instead of being reported as missing.
      ImageView passcodeButtonsFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsFingerprint == null) {
        break missingId;
      }

      // Keys are checked in ascending order 0 to 9, so when several keys are missing the
      // lowest-numbered one is the one reported.
      id = R.id.passcode_buttons_key_0;
      SuisseTextView passcodeButtonsKey0 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey0 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_1;
      SuisseTextView passcodeButtonsKey1 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey1 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_2;
      SuisseTextView passcodeButtonsKey2 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey2 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_3;
      SuisseTextView passcodeButtonsKey3 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey3 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_4;
      SuisseTextView passcodeButtonsKey4 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey4 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_5;
      SuisseTextView passcodeButtonsKey5 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey5 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_6;
      SuisseTextView passcodeButtonsKey6 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey6 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_7;
      SuisseTextView passcodeButtonsKey7 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey7 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_8;
      SuisseTextView passcodeButtonsKey8 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey8 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_9;
      SuisseTextView passcodeButtonsKey9 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKey9 == null) {
        break missingId;
      }

      id = R.id.passcode_buttons_key_del;
      ImageView passcodeButtonsKeyDel = ViewBindings.findChildViewById(rootView, id);
      if (passcodeButtonsKeyDel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast then requires the root to be a
      // TableLayout.
      return new PasscodeButtonsLayoutBinding((TableLayout) rootView, passcodeButtonsFingerprint,
          passcodeButtonsKey0, passcodeButtonsKey1, passcodeButtonsKey2, passcodeButtonsKey3,
          passcodeButtonsKey4, passcodeButtonsKey5, passcodeButtonsKey6, passcodeButtonsKey7,
          passcodeButtonsKey8, passcodeButtonsKey9, passcodeButtonsKeyDel);
    }
    // Example: if passcode_buttons_key_5 were missing, the fingerprint and keys 0 to 4 would
    // already have been found, id would hold R.id.passcode_buttons_key_5 for this message, and
    // keys 6 to 9 and delete would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
