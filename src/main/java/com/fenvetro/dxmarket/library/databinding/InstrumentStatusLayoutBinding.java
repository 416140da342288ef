/*
 * Wraps a layout whose root is itself a single SuisseTextView, so the binding holds no child
 * fields and bind only null-checks and casts the root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Represent instrument_status_layout.xml
 */
public final class InstrumentStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final SuisseTextView rootView;

  private InstrumentStatusLayoutBinding(@NonNull SuisseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuisseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only; attaching is a separate step so bind receives
    // the text view itself.
    View root = inflater.inflate(R.layout.instrument_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentStatusLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard against a null
    // root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SuisseTextView fails this cast with ClassCastException.
    return new InstrumentStatusLayoutBinding((SuisseTextView) rootView);
  }
}
