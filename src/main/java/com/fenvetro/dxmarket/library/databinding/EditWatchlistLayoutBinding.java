/*
 * Binds the edit_watchlist_layout resource: a ConstraintLayout root holding an EmptyView, a
 * ProgressBar and a RecyclerView. inflate expands the layout and passes its root to bind; bind
 * searches for the three children in order and builds the object only once all are found,
 * otherwise throwing with the first missing id's name. editWatchlistRoot is not a separate view
 * but the root itself, so it and getRoot refer to the same object.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

public final class EditWatchlistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView editWatchlistEmptyView;

  @NonNull
  public final ProgressBar editWatchlistProgressBar;

  @NonNull
  public final RecyclerView editWatchlistRecyclerView;

  @NonNull
  public final ConstraintLayout editWatchlistRoot;

  private EditWatchlistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView editWatchlistEmptyView, @NonNull ProgressBar editWatchlistProgressBar,
      @NonNull RecyclerView editWatchlistRecyclerView,
      @NonNull ConstraintLayout editWatchlistRoot) {
    this.rootView = rootView;
    this.editWatchlistEmptyView = editWatchlistEmptyView;
    this.editWatchlistProgressBar = editWatchlistProgressBar;
    this.editWatchlistRecyclerView = editWatchlistRecyclerView;
    this.editWatchlistRoot = editWatchlistRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWatchlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWatchlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout's root, not
    // parent.
    View root = inflater.inflate(R.layout.edit_watchlist_layout, parent, false);
    // attachToParent true with a null parent fails here, as addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWatchlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run empty view, progress bar, recycler view, with id reassigned before each; if the
    // progress bar is absent the message names edit_watchlist_progress_bar even when the recycler
    // view is absent too.
    missingId: {
      id = R.id.edit_watchlist_empty_view;
      EmptyView editWatchlistEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistEmptyView == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_progress_bar;
      ProgressBar editWatchlistProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistProgressBar == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_recycler_view;
      RecyclerView editWatchlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the three children were found.
      ConstraintLayout editWatchlistRoot = (ConstraintLayout) rootView;

      return new EditWatchlistLayoutBinding((ConstraintLayout) rootView,
          editWatchlistEmptyView, editWatchlistProgressBar, editWatchlistRecyclerView,
          editWatchlistRoot);
    }
    // getResourceName gives the failing id in package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
