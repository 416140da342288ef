/*
 * Wraps the balance history layout, a FrameLayout root with twelve required child views, into one
 * object with a typed field for each view. Callers either call inflate, which builds the layout
 * and passes its root to bind, or pass a root they already hold straight to bind. bind looks up
 * every child by id under that root and builds the instance only when all of them are found. The
 * first absent id stops it with a NullPointerException that names that id. The fields are final
 * and set once in the constructor, so their references never change after construction.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.status.TryAgainView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Instances can be created only through bind, because the constructor is private, so every
 * instance holds views that bind found and checked for null.
 */
public final class BalanceHistoryLayoutBinding implements ViewBinding {
  /**
   * Kept out of the public fields and returned by getRoot, typed as FrameLayout rather than plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView balanceHistory;

  @NonNull
  public final ConstraintLayout balanceHistoryContent;

  @NonNull
  public final LinearLayout balanceHistoryEmptyView;

  @NonNull
  public final TryAgainView balanceHistoryErrorView;

  @NonNull
  public final SuisseTextView balanceHistoryInfo;

  @NonNull
  public final ImageView balanceHistoryInfoArrow;

  @NonNull
  public final LinearLayout balanceHistoryInfoLayout;

  @NonNull
  public final SwipeRefreshLayout balanceHistorySwipeRefreshLayout;

  @NonNull
  public final SuisseTextView balanceHistoryTime;

  @NonNull
  public final ImageView balanceHistoryTimeArrow;

  @NonNull
  public final LinearLayout balanceHistoryTimeLayout;

  @NonNull
  public final LinearLayout balanceHistoryTopRow;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so it depends on
   * bind passing only non-null views.
   */
  private BalanceHistoryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView balanceHistory, @NonNull ConstraintLayout balanceHistoryContent,
      @NonNull LinearLayout balanceHistoryEmptyView, @NonNull TryAgainView balanceHistoryErrorView,
      @NonNull SuisseTextView balanceHistoryInfo, @NonNull ImageView balanceHistoryInfoArrow,
      @NonNull LinearLayout balanceHistoryInfoLayout,
      @NonNull SwipeRefreshLayout balanceHistorySwipeRefreshLayout,
      @NonNull SuisseTextView balanceHistoryTime, @NonNull ImageView balanceHistoryTimeArrow,
      @NonNull LinearLayout balanceHistoryTimeLayout, @NonNull LinearLayout balanceHistoryTopRow) {
    this.rootView = rootView;
    this.balanceHistory = balanceHistory;
    this.balanceHistoryContent = balanceHistoryContent;
    this.balanceHistoryEmptyView = balanceHistoryEmptyView;
    this.balanceHistoryErrorView = balanceHistoryErrorView;
    this.balanceHistoryInfo = balanceHistoryInfo;
    this.balanceHistoryInfoArrow = balanceHistoryInfoArrow;
    this.balanceHistoryInfoLayout = balanceHistoryInfoLayout;
    this.balanceHistorySwipeRefreshLayout = balanceHistorySwipeRefreshLayout;
    this.balanceHistoryTime = balanceHistoryTime;
    this.balanceHistoryTimeArrow = balanceHistoryTimeArrow;
    this.balanceHistoryTimeLayout = balanceHistoryTimeLayout;
    this.balanceHistoryTopRow = balanceHistoryTopRow;
  }

  /**
   * Returns the root that bind received. After inflate, this view is attached to the parent only
   * if attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached, and the layout attributes on the root
   * element get no parent to build layout params from.
   */
  @NonNull
  public static BalanceHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view. Attaching by hand below keeps the returned view as the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.balance_history_layout, parent, false);
    // attachToParent set to true needs a non-null parent. If parent is null, addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // is already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, whether it came from inflate or from
   * elsewhere. The root itself must be a FrameLayout, or the cast at the end throws a
   * ClassCastException.
   */
  @NonNull
  public static BalanceHistoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is declared outside the block so that its last value survives a break. The block can
    // finish normally only through its return, so reaching the code after it always means one
    // lookup returned null.
    missingId: {
      id = R.id.balance_history;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id. The result is cast to the type of the local, so a view of another class
      // under this id throws a ClassCastException here.
      RecyclerView balanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistory == null) {
        break missingId;
      }

      id = R.id.balance_history_content;
      ConstraintLayout balanceHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryContent == null) {
        break missingId;
      }

      id = R.id.balance_history_empty_view;
      LinearLayout balanceHistoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryEmptyView == null) {
        break missingId;
      }

      id = R.id.balance_history_error_view;
      TryAgainView balanceHistoryErrorView = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryErrorView == null) {
        break missingId;
      }

      id = R.id.balance_history_info;
      SuisseTextView balanceHistoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryInfo == null) {
        break missingId;
      }

      id = R.id.balance_history_info_arrow;
      ImageView balanceHistoryInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryInfoArrow == null) {
        break missingId;
      }

      id = R.id.balance_history_info_layout;
      LinearLayout balanceHistoryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryInfoLayout == null) {
        break missingId;
      }

      id = R.id.balance_history_swipe_refresh_layout;
      // The lookups run in a fixed order, so only the earliest missing id is reported. For
      // example, if the swipe refresh layout and the time view are both absent, id stops at
      // R.id.balance_history_swipe_refresh_layout.
      SwipeRefreshLayout balanceHistorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.balance_history_time;
      SuisseTextView balanceHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryTime == null) {
        break missingId;
      }

      id = R.id.balance_history_time_arrow;
      ImageView balanceHistoryTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryTimeArrow == null) {
        break missingId;
      }

      id = R.id.balance_history_time_layout;
      LinearLayout balanceHistoryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryTimeLayout == null) {
        break missingId;
      }

      id = R.id.balance_history_top_row;
      LinearLayout balanceHistoryTopRow = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryTopRow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view. This cast is the one check made on the
      // class of the root itself.
      return new BalanceHistoryLayoutBinding((FrameLayout) rootView, balanceHistory,
          balanceHistoryContent, balanceHistoryEmptyView, balanceHistoryErrorView,
          balanceHistoryInfo, balanceHistoryInfoArrow, balanceHistoryInfoLayout,
          balanceHistorySwipeRefreshLayout, balanceHistoryTime, balanceHistoryTimeArrow,
          balanceHistoryTimeLayout, balanceHistoryTopRow);
    }
    // getResourceName returns the full package:type/entry form, such as a name ending in
    // id/balance_history_content, so the message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
