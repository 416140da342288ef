/*
 * Binds generic_progress_bar: a LinearLayout root holding a message text and a progress bar, both
 * required. Inflation goes through bind, which looks the two children up in a fixed order. It
 * builds the binding only if both are present and otherwise throws with the name of the first
 * missing ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class GenericProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView genericFragmentMessage;

  @NonNull
  public final ProgressBar genericFragmentProgress;

  private GenericProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView genericFragmentMessage, @NonNull ProgressBar genericFragmentProgress) {
    this.rootView = rootView;
    this.genericFragmentMessage = genericFragmentMessage;
    this.genericFragmentProgress = genericFragmentProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.generic_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericProgressBarBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. For example, if the message is found but the progress bar is not, id is
    // generic_fragment_progress.
    int id;
    missingId: {
      id = R.id.generic_fragment_message;
      // findChildViewById searches the views below rootView and not rootView itself.
      SuisseTextView genericFragmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentMessage == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      ProgressBar genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new GenericProgressBarBinding((LinearLayout) rootView, genericFragmentMessage,
          genericFragmentProgress);
    }
    // getResourceName returns the full package:type/entry form of the ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
