/*
 * Binds watchlist_hot_layout, a LinearLayout root that holds a divider view and a data frame, to
 * typed fields. inflate builds the layout detached, adds it to a parent when asked, then calls
 * bind, which looks up both children and throws with the missing id's resource name if either is
 * absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class WatchlistHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under hot_content_divider is accepted.
   */
  @NonNull
  public final View hotContentDivider;

  @NonNull
  public final FrameLayout watchlistLayoutData;

  private WatchlistHotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View hotContentDivider, @NonNull FrameLayout watchlistLayoutData) {
    this.rootView = rootView;
    this.hotContentDivider = hotContentDivider;
    this.watchlistLayoutData = watchlistLayoutData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies layout params only; adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watchlist_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistHotLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.hot_content_divider;
      View hotContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (hotContentDivider == null) {
        break missingId;
      }

      // Same id that WatchlistLayoutDataBinding uses for its root, looked up here as a FrameLayout
      // child.
      id = R.id.watchlist_layout_data;
      FrameLayout watchlistLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (watchlistLayoutData == null) {
        break missingId;
      }

      return new WatchlistHotLayoutBinding((LinearLayout) rootView, hotContentDivider,
          watchlistLayoutData);
    }
    // id holds whichever of the two lookups broke out; e.g. a missing divider is reported before
    // the data frame is even checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
