/*
 * Binds the editor_side_header_layout resource, whose LinearLayout root holds two SuisseTextView
 * children. inflate expands the layout and passes its root to bind, which casts the root and then
 * finds the two children by id, throwing with the first missing id's name if either is absent.
 * editOrderTopHeader is the root itself, so it and getRoot return the same object.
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

public final class EditorSideHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editOrderTopHeader;

  @NonNull
  public final SuisseTextView instrumentName;

  @NonNull
  public final SuisseTextView sideTextView;

  private EditorSideHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editOrderTopHeader, @NonNull SuisseTextView instrumentName,
      @NonNull SuisseTextView sideTextView) {
    this.rootView = rootView;
    this.editOrderTopHeader = editOrderTopHeader;
    this.instrumentName = instrumentName;
    this.sideTextView = sideTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorSideHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the header is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorSideHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the header's own root; with true the inflater would return parent.
    View root = inflater.inflate(R.layout.editor_side_header_layout, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorSideHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout editOrderTopHeader = (LinearLayout) rootView;

      // id is set before each search so the code after the block can name whichever child was
      // absent, instrument name first, then side text view.
      id = R.id.instrument_name;
      SuisseTextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.side_text_view;
      SuisseTextView sideTextView = ViewBindings.findChildViewById(rootView, id);
      if (sideTextView == null) {
        break missingId;
      }

      return new EditorSideHeaderLayoutBinding((LinearLayout) rootView, editOrderTopHeader,
          instrumentName, sideTextView);
    }
    // Reached only by a break; the message ends with the missing id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
