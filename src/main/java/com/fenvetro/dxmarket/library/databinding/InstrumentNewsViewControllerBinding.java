/*
 * Binds the instrument news screen, a FrameLayout holding two EmptyView instances, a
 * SwipeRefreshLayout and a RecyclerView. inflate builds the layout and passes its root to bind.
 * bind finds the four children by ID and returns a binding only when all of them are present;
 * otherwise it throws with the name of the missing ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

public final class InstrumentNewsViewControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two EmptyView fields are found by separate IDs, instrument_news_empty_list and
   * instrument_news_restriction_view, so which view each field refers to depends only on those IDs
   * in the layout.
   */
  @NonNull
  public final EmptyView instrumentNewsEmptyList;

  @NonNull
  public final SwipeRefreshLayout instrumentNewsRecyclerRefresh;

  @NonNull
  public final RecyclerView instrumentNewsRecyclerView;

  @NonNull
  public final EmptyView instrumentNewsRestrictionView;

  private InstrumentNewsViewControllerBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView instrumentNewsEmptyList,
      @NonNull SwipeRefreshLayout instrumentNewsRecyclerRefresh,
      @NonNull RecyclerView instrumentNewsRecyclerView,
      @NonNull EmptyView instrumentNewsRestrictionView) {
    this.rootView = rootView;
    this.instrumentNewsEmptyList = instrumentNewsEmptyList;
    this.instrumentNewsRecyclerRefresh = instrumentNewsRecyclerRefresh;
    this.instrumentNewsRecyclerView = instrumentNewsRecyclerView;
    this.instrumentNewsRestrictionView = instrumentNewsRestrictionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentNewsViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentNewsViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root. The root is attached by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.instrument_news_view_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentNewsViewControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view.
    // Views are checked in the order empty list, refresh layout, recycler view, restriction view.
    missingId: {
      id = R.id.instrument_news_empty_list;
      EmptyView instrumentNewsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNewsEmptyList == null) {
        break missingId;
      }

      id = R.id.instrument_news_recycler_refresh;
      SwipeRefreshLayout instrumentNewsRecyclerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNewsRecyclerRefresh == null) {
        break missingId;
      }

      id = R.id.instrument_news_recycler_view;
      // Looked up from rootView like the other views, so it is found wherever it sits under
      // rootView, including inside the refresh layout.
      RecyclerView instrumentNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.instrument_news_restriction_view;
      EmptyView instrumentNewsRestrictionView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNewsRestrictionView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new InstrumentNewsViewControllerBinding((FrameLayout) rootView,
          instrumentNewsEmptyList, instrumentNewsRecyclerRefresh, instrumentNewsRecyclerView,
          instrumentNewsRestrictionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
