/*
 * Binds watchlist_row_element to typed fields: a ConstraintLayout row with arrow, favourites and
 * signal images, ask, bid, percent-change and symbol texts, a FullSentimentView and a marker view.
 * inflate builds it detached, attaches it on request and then calls bind. bind resolves nine
 * children in a fixed order and uses the root itself as instrumentItemView. Any missing child
 * stops binding with a NullPointerException naming that child's resource, so a returned instance
 * has all fields set.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.FullSentimentView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class WatchlistRowElementBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes this same object as instrumentItemView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SuisseTextView ask;

  @NonNull
  public final SuisseTextView bid;

  @NonNull
  public final ImageView favoritesImg;

  /**
   * Typed as the custom sentiment view, so another view class under full_sentiment_view fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final FullSentimentView fullSentimentView;

  /**
   * Same object as the root, not a child lookup.
   */
  @NonNull
  public final ConstraintLayout instrumentItemView;

  @NonNull
  public final SuisseTextView percentChange;

  @NonNull
  public final SuisseTextView symbol;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View watchListRowItemFplMarker;

  @NonNull
  public final ImageView watchlistRowSignal;

  private WatchlistRowElementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull SuisseTextView ask, @NonNull SuisseTextView bid, @NonNull ImageView favoritesImg,
      @NonNull FullSentimentView fullSentimentView,
      @NonNull ConstraintLayout instrumentItemView, @NonNull SuisseTextView percentChange,
      @NonNull SuisseTextView symbol, @NonNull View watchListRowItemFplMarker,
      @NonNull ImageView watchlistRowSignal) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ask = ask;
    this.bid = bid;
    this.favoritesImg = favoritesImg;
    this.fullSentimentView = fullSentimentView;
    this.instrumentItemView = instrumentItemView;
    this.percentChange = percentChange;
    this.symbol = symbol;
    this.watchListRowItemFplMarker = watchListRowItemFplMarker;
    this.watchlistRowSignal = watchlistRowSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistRowElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistRowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root comes back; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.watchlist_row_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistRowElementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // arrow is checked first; if it is missing, no other child is looked up and the message
      // names the arrow id.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ask;
      SuisseTextView ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.bid;
      SuisseTextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.favorites_img;
      ImageView favoritesImg = ViewBindings.findChildViewById(rootView, id);
      if (favoritesImg == null) {
        break missingId;
      }

      id = R.id.full_sentiment_view;
      FullSentimentView fullSentimentView = ViewBindings.findChildViewById(rootView, id);
      if (fullSentimentView == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a missing arrow, ask, bid, favourites image or
      // sentiment view is reported before a root of the wrong type throws ClassCastException.
      ConstraintLayout instrumentItemView = (ConstraintLayout) rootView;

      id = R.id.percent_change;
      SuisseTextView percentChange = ViewBindings.findChildViewById(rootView, id);
      if (percentChange == null) {
        break missingId;
      }

      id = R.id.symbol;
      SuisseTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.watch_list_row_item_fpl_marker;
      View watchListRowItemFplMarker = ViewBindings.findChildViewById(rootView, id);
      if (watchListRowItemFplMarker == null) {
        break missingId;
      }

      id = R.id.watchlist_row_signal;
      ImageView watchlistRowSignal = ViewBindings.findChildViewById(rootView, id);
      if (watchlistRowSignal == null) {
        break missingId;
      }

      // rootView is cast again here; the first argument and instrumentItemView are the same
      // object.
      return new WatchlistRowElementBinding((ConstraintLayout) rootView, arrow, ask, bid,
          favoritesImg, fullSentimentView, instrumentItemView, percentChange, symbol,
          watchListRowItemFplMarker, watchlistRowSignal);
    }
    // id holds whichever of the nine lookups broke out, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
