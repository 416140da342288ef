/*
 * Binds the watchlists_layout resource to typed, non-null references: the root ConstraintLayout
 * plus an add ImageView, an edit ImageView, a RecyclerView and a FrameLayout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind also wraps views inflated
 * elsewhere, and it either returns a fully populated binding or throws.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class WatchlistsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout customWatchlistsLayout;

  @NonNull
  public final ImageView watchListsAdd;

  @NonNull
  public final ImageView watchListsEdit;

  @NonNull
  public final RecyclerView watchListsRecyclerView;

  @NonNull
  public final FrameLayout watchlistLayoutData;

  private WatchlistsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customWatchlistsLayout, @NonNull ImageView watchListsAdd,
      @NonNull ImageView watchListsEdit, @NonNull RecyclerView watchListsRecyclerView,
      @NonNull FrameLayout watchlistLayoutData) {
    this.rootView = rootView;
    this.customWatchlistsLayout = customWatchlistsLayout;
    this.watchListsAdd = watchListsAdd;
    this.watchListsEdit = watchListsEdit;
    this.watchListsRecyclerView = watchListsRecyclerView;
    this.watchlistLayoutData = watchlistLayoutData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the step below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.watchlists_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout customWatchlistsLayout = (ConstraintLayout) rootView;

      id = R.id.watchLists_add;
      ImageView watchListsAdd = ViewBindings.findChildViewById(rootView, id);
      if (watchListsAdd == null) {
        break missingId;
      }

      id = R.id.watchLists_edit;
      ImageView watchListsEdit = ViewBindings.findChildViewById(rootView, id);
      if (watchListsEdit == null) {
        break missingId;
      }

      id = R.id.watchLists_recycler_view;
      RecyclerView watchListsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (watchListsRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchlist_layout_data;
      FrameLayout watchlistLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (watchlistLayoutData == null) {
        break missingId;
      }

      return new WatchlistsLayoutBinding((ConstraintLayout) rootView, customWatchlistsLayout,
          watchListsAdd, watchListsEdit, watchListsRecyclerView, watchlistLayoutData);
    }
    // id still holds the value assigned just before the failed lookup. For example, if the edit
    // and recycler views are both absent, the break after watchLists_edit leaves that id here, so
    // the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
