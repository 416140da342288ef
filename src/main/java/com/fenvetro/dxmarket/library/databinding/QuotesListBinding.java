/*
 * Wraps a LinearLayout-rooted watchlist layout that holds a header LinearLayout and a
 * RecyclerView. The inflate overloads create the views from the layout resource and delegate to
 * bind, which resolves the header first and the list second, throwing on the first one that is
 * absent. The root view is exposed both through getRoot and as watchListContainer.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class QuotesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerWatchlist;

  @NonNull
  public final RecyclerView watchList;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout watchListContainer;

  private QuotesListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerWatchlist,
      @NonNull RecyclerView watchList, @NonNull LinearLayout watchListContainer) {
    this.rootView = rootView;
    this.headerWatchlist = headerWatchlist;
    this.watchList = watchList;
    this.watchListContainer = watchListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.quotes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.header_watchlist;
      LinearLayout headerWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (headerWatchlist == null) {
        break missingId;
      }

      id = R.id.watch_list;
      RecyclerView watchList = ViewBindings.findChildViewById(rootView, id);
      if (watchList == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is done and it can never be named in the
      // missing-view error. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout watchListContainer = (LinearLayout) rootView;

      return new QuotesListBinding((LinearLayout) rootView, headerWatchlist, watchList,
          watchListContainer);
    }
    // id holds whichever of header_watchlist or watch_list failed first. If the header is missing,
    // watch_list is never searched and is not reported even if it is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
