/*
 * Binds the pending layout, whose FrameLayout root holds a join-the-market button and its
 * container, a progress bar and a recycler view. The inflate overloads inflate the layout resource
 * detached, optionally add it to a parent, then delegate to bind. bind checks the four children in
 * field order and throws a NullPointerException naming the first ID it fails to find. Because only
 * bind calls the private constructor, and only after all four lookups succeed, no public field is
 * null on a returned instance. Each call builds a new binding, so callers keep the one they want
 * to reuse.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class MostPendingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton mostPendingLayoutBntJoinTheMarket;

  @NonNull
  public final LinearLayout mostPendingLayoutJoinTheMarket;

  @NonNull
  public final ProgressBar mostPendingLayoutProgressBar;

  @NonNull
  public final RecyclerView netPositionRecycler;

  private MostPendingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton mostPendingLayoutBntJoinTheMarket,
      @NonNull LinearLayout mostPendingLayoutJoinTheMarket,
      @NonNull ProgressBar mostPendingLayoutProgressBar, @NonNull RecyclerView netPositionRecycler) {
    this.rootView = rootView;
    this.mostPendingLayoutBntJoinTheMarket = mostPendingLayoutBntJoinTheMarket;
    this.mostPendingLayoutJoinTheMarket = mostPendingLayoutJoinTheMarket;
    this.mostPendingLayoutProgressBar = mostPendingLayoutProgressBar;
    this.netPositionRecycler = netPositionRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostPendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostPendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returns the inflated root itself, which
    // is what bind expects to search.
    View root = inflater.inflate(R.layout.most_pending_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostPendingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest one is
    // reported.
    missingId: {
      id = R.id.most_pending_layout_bnt_join_the_market;
      ImageButton mostPendingLayoutBntJoinTheMarket = ViewBindings.findChildViewById(rootView, id);
      if (mostPendingLayoutBntJoinTheMarket == null) {
        break missingId;
      }

      id = R.id.most_pending_layout_join_the_market;
      LinearLayout mostPendingLayoutJoinTheMarket = ViewBindings.findChildViewById(rootView, id);
      if (mostPendingLayoutJoinTheMarket == null) {
        break missingId;
      }

      id = R.id.most_pending_layout_progress_bar;
      ProgressBar mostPendingLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mostPendingLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.net_position_recycler;
      RecyclerView netPositionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (netPositionRecycler == null) {
        break missingId;
      }

      return new MostPendingLayoutBinding((FrameLayout) rootView, mostPendingLayoutBntJoinTheMarket,
          mostPendingLayoutJoinTheMarket, mostPendingLayoutProgressBar, netPositionRecycler);
    }
    // Here id still holds the failed lookup; e.g. a layout lacking only the progress bar yields a
    // message naming most_pending_layout_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
