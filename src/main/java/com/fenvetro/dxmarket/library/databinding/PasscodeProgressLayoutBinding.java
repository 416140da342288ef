/*
 * Binds the passcode_progress_layout resource, rooted in a LinearLayout, to four CheckBox fields
 * numbered 1 to 4. inflate creates the views and passes them to bind, which finds the four ids in
 * ascending order and throws a NullPointerException naming the first one missing, so a returned
 * binding always has all four set.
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

import com.fenvetro.dxmarket.library.R;

public final class PasscodeProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox passcodeProgress1;

  @NonNull
  public final CheckBox passcodeProgress2;

  @NonNull
  public final CheckBox passcodeProgress3;

  @NonNull
  public final CheckBox passcodeProgress4;

  private PasscodeProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox passcodeProgress1, @NonNull CheckBox passcodeProgress2,
      @NonNull CheckBox passcodeProgress3, @NonNull CheckBox passcodeProgress4) {
    this.rootView = rootView;
    this.passcodeProgress1 = passcodeProgress1;
    this.passcodeProgress2 = passcodeProgress2;
    this.passcodeProgress3 = passcodeProgress3;
    this.passcodeProgress4 = passcodeProgress4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens in the addView
    // below, and only then.
    View root = inflater.inflate(R.layout.passcode_progress_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the throw after it, with id left at
    // the id that was missing.
    missingId: {
      // Lookups run from 1 to 4; with passcode_progress_3 absent, id stays at
      // R.id.passcode_progress_3 for the message and passcode_progress_4 is never checked.
      id = R.id.passcode_progress_1;
      CheckBox passcodeProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeProgress1 == null) {
        break missingId;
      }

      id = R.id.passcode_progress_2;
      CheckBox passcodeProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeProgress2 == null) {
        break missingId;
      }

      id = R.id.passcode_progress_3;
      CheckBox passcodeProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeProgress3 == null) {
        break missingId;
      }

      id = R.id.passcode_progress_4;
      CheckBox passcodeProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeProgress4 == null) {
        break missingId;
      }

      // Reached only when all four boxes were found; the cast requires the root to be a
      // LinearLayout.
      return new PasscodeProgressLayoutBinding((LinearLayout) rootView, passcodeProgress1,
          passcodeProgress2, passcodeProgress3, passcodeProgress4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
