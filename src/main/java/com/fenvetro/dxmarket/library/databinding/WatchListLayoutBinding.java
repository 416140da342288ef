/*
 * Binds watch_list_layout to typed fields for its filters frame, data frame, period text and
 * sorting text. inflate builds the layout without attaching it, adds it to a parent only on
 * request, and passes the root to bind. bind resolves the four children in a fixed order and
 * either returns a complete instance or throws, naming the first id it could not find. The root
 * itself is kept privately and returned by getRoot as a LinearLayout.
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

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class WatchListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout watchlistFiltersLayout;

  /**
   * Child frame found under the watchlist_layout_data id, the same id that
   * WatchlistLayoutDataBinding uses for its own root.
   */
  @NonNull
  public final FrameLayout watchlistLayoutData;

  @NonNull
  public final SuisseTextView watchlistPeriodText;

  @NonNull
  public final SuisseTextView watchlistSortingText;

  private WatchListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout watchlistFiltersLayout, @NonNull FrameLayout watchlistLayoutData,
      @NonNull SuisseTextView watchlistPeriodText, @NonNull SuisseTextView watchlistSortingText) {
    this.rootView = rootView;
    this.watchlistFiltersLayout = watchlistFiltersLayout;
    this.watchlistLayoutData = watchlistLayoutData;
    this.watchlistPeriodText = watchlistPeriodText;
    this.watchlistSortingText = watchlistSortingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that inflate returns the new root instead of
    // parent; the root is added below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order; e.g. if both the filters frame and the sorting text are
      // missing, only watchlist_filters_layout is reported.
      id = R.id.watchlist_filters_layout;
      FrameLayout watchlistFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFiltersLayout == null) {
        break missingId;
      }

      id = R.id.watchlist_layout_data;
      FrameLayout watchlistLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (watchlistLayoutData == null) {
        break missingId;
      }

      id = R.id.watchlist_period_text;
      SuisseTextView watchlistPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (watchlistPeriodText == null) {
        break missingId;
      }

      id = R.id.watchlist_sorting_text;
      SuisseTextView watchlistSortingText = ViewBindings.findChildViewById(rootView, id);
      if (watchlistSortingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so any other root
      // type throws ClassCastException here.
      return new WatchListLayoutBinding((LinearLayout) rootView, watchlistFiltersLayout,
          watchlistLayoutData, watchlistPeriodText, watchlistSortingText);
    }
    // The labelled block is left early only by a break, so id still holds the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
