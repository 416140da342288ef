/*
 * Wraps one key/value row made of two text views. inflate builds the row from its layout and hands
 * the root to bind. bind finds the key and value views by ID and returns an object holding them
 * together with the LinearLayout root. A missing view makes bind throw instead of returning, so a
 * returned binding always has both views set.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class InstrumentDetailsKeyValueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView instrumentDetailsKey;

  @NonNull
  public final SuisseTextView instrumentDetailsValue;

  private InstrumentDetailsKeyValueItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView instrumentDetailsKey, @NonNull SuisseTextView instrumentDetailsValue) {
    this.rootView = rootView;
    this.instrumentDetailsKey = instrumentDetailsKey;
    this.instrumentDetailsValue = instrumentDetailsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentDetailsKeyValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentDetailsKeyValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater give the root layout params
    // from parent without adding it. The add happens separately below, so when attachToParent is
    // true parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.instrument_details_key_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentDetailsKeyValueItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. For example, if only the value view is absent,
    // the message names instrument_details_value.
    missingId: {
      id = R.id.instrument_details_key;
      SuisseTextView instrumentDetailsKey = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsKey == null) {
        break missingId;
      }

      id = R.id.instrument_details_value;
      SuisseTextView instrumentDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsValue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new InstrumentDetailsKeyValueItemBinding((LinearLayout) rootView, instrumentDetailsKey,
          instrumentDetailsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
