/*
 * Binds a FrameLayout-rooted layout with one required child text view. It uses the same
 * inflate-then-bind path as the other bindings. bind either returns a binding holding that view or
 * throws, naming its id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Represent instrument_summary_advanced_mode_layout.xml
 */
public final class InstrumentSummaryAdvancedModeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuisseTextView navigationItemTitle;

  private InstrumentSummaryAdvancedModeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SuisseTextView navigationItemTitle) {
    this.rootView = rootView;
    this.navigationItemTitle = navigationItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentSummaryAdvancedModeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentSummaryAdvancedModeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only here; the optional attach happens after inflation so bind
    // sees the inflated root.
    View root = inflater.inflate(R.layout.instrument_summary_advanced_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentSummaryAdvancedModeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The id name navigation_item_title differs from the layout name. The lookup only searches
      // below this root, so a view with the same id elsewhere in the window is never picked up.
      id = R.id.navigation_item_title;
      SuisseTextView navigationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemTitle == null) {
        break missingId;
      }

      // Root type must be FrameLayout or this cast throws ClassCastException.
      return new InstrumentSummaryAdvancedModeLayoutBinding((FrameLayout) rootView,
          navigationItemTitle);
    }
    // With one lookup, any failure here names navigation_item_title, as
    // package:id/navigation_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
