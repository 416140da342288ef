/*
 * Binds watchlist_card_element to typed fields: ask and bid titles and values, change and fpl
 * texts, two containers, a description, a symbol title, a signal image and a QuoteChartView mini
 * chart. inflate creates the layout detached, attaches it to a parent only on request, then relies
 * on bind. bind resolves twelve child views one by one in a fixed order and lets the root stand in
 * for instrumentCardItemView. A returned instance therefore has every field non-null, and any
 * missing child stops binding with a NullPointerException naming that child's resource.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.home.watchlist.chart.QuoteChartView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class WatchlistCardElementBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes this same view as instrumentCardItemView as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView cardAskTitle;

  @NonNull
  public final SuisseTextView cardAskValue;

  @NonNull
  public final SuisseTextView cardBidTitle;

  @NonNull
  public final SuisseTextView cardBidValue;

  @NonNull
  public final SuisseTextView cardFplValue;

  @NonNull
  public final SuisseTextView cardPercentChange;

  /**
   * Same object as the root, not a separate child; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout instrumentCardItemView;

  @NonNull
  public final LinearLayout watchlistCardAskContainer;

  @NonNull
  public final LinearLayout watchlistCardBidContainer;

  @NonNull
  public final SuisseTextView watchlistCardDescription;

  @NonNull
  public final ImageView watchlistCardSignal;

  @NonNull
  public final SuisseTextView watchlistCardSymbolTitle;

  /**
   * Typed as the custom chart view, so a view of another class under watchlist_mini_chart fails
   * with ClassCastException at its assignment in bind, not with the missing-id report.
   */
  @NonNull
  public final QuoteChartView watchlistMiniChart;

  private WatchlistCardElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView cardAskTitle, @NonNull SuisseTextView cardAskValue,
      @NonNull SuisseTextView cardBidTitle, @NonNull SuisseTextView cardBidValue,
      @NonNull SuisseTextView cardFplValue, @NonNull SuisseTextView cardPercentChange,
      @NonNull ConstraintLayout instrumentCardItemView,
      @NonNull LinearLayout watchlistCardAskContainer,
      @NonNull LinearLayout watchlistCardBidContainer,
      @NonNull SuisseTextView watchlistCardDescription, @NonNull ImageView watchlistCardSignal,
      @NonNull SuisseTextView watchlistCardSymbolTitle, @NonNull QuoteChartView watchlistMiniChart) {
    this.rootView = rootView;
    this.cardAskTitle = cardAskTitle;
    this.cardAskValue = cardAskValue;
    this.cardBidTitle = cardBidTitle;
    this.cardBidValue = cardBidValue;
    this.cardFplValue = cardFplValue;
    this.cardPercentChange = cardPercentChange;
    this.instrumentCardItemView = instrumentCardItemView;
    this.watchlistCardAskContainer = watchlistCardAskContainer;
    this.watchlistCardBidContainer = watchlistCardBidContainer;
    this.watchlistCardDescription = watchlistCardDescription;
    this.watchlistCardSignal = watchlistCardSignal;
    this.watchlistCardSymbolTitle = watchlistCardSymbolTitle;
    this.watchlistMiniChart = watchlistMiniChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistCardElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not parent, comes back; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.watchlist_card_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistCardElementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id left at its value; falling through to
    // the return is the only path that builds an instance.
    missingId: {
      // The twelve lookups run in this order; e.g. if card_bid_value and watchlist_mini_chart are
      // both missing, the exception names card_bid_value and the three views found before it are
      // discarded.
      id = R.id.card_ask_title;
      SuisseTextView cardAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAskTitle == null) {
        break missingId;
      }

      id = R.id.card_ask_value;
      SuisseTextView cardAskValue = ViewBindings.findChildViewById(rootView, id);
      if (cardAskValue == null) {
        break missingId;
      }

      id = R.id.card_bid_title;
      SuisseTextView cardBidTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardBidTitle == null) {
        break missingId;
      }

      id = R.id.card_bid_value;
      SuisseTextView cardBidValue = ViewBindings.findChildViewById(rootView, id);
      if (cardBidValue == null) {
        break missingId;
      }

      id = R.id.card_fpl_value;
      SuisseTextView cardFplValue = ViewBindings.findChildViewById(rootView, id);
      if (cardFplValue == null) {
        break missingId;
      }

      id = R.id.card_percent_change;
      SuisseTextView cardPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (cardPercentChange == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the six card texts have been found; a missing one of those is
      // reported first.
      ConstraintLayout instrumentCardItemView = (ConstraintLayout) rootView;

      id = R.id.watchlist_card_ask_container;
      LinearLayout watchlistCardAskContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCardAskContainer == null) {
        break missingId;
      }

      id = R.id.watchlist_card_bid_container;
      LinearLayout watchlistCardBidContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCardBidContainer == null) {
        break missingId;
      }

      id = R.id.watchlist_card_description;
      SuisseTextView watchlistCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCardDescription == null) {
        break missingId;
      }

      id = R.id.watchlist_card_signal;
      ImageView watchlistCardSignal = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCardSignal == null) {
        break missingId;
      }

      id = R.id.watchlist_card_symbol_title;
      SuisseTextView watchlistCardSymbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCardSymbolTitle == null) {
        break missingId;
      }

      id = R.id.watchlist_mini_chart;
      QuoteChartView watchlistMiniChart = ViewBindings.findChildViewById(rootView, id);
      if (watchlistMiniChart == null) {
        break missingId;
      }

      // rootView is cast again here; the first argument and instrumentCardItemView are the same
      // object.
      return new WatchlistCardElementBinding((ConstraintLayout) rootView, cardAskTitle,
          cardAskValue, cardBidTitle, cardBidValue, cardFplValue, cardPercentChange,
          instrumentCardItemView, watchlistCardAskContainer, watchlistCardBidContainer,
          watchlistCardDescription, watchlistCardSignal, watchlistCardSymbolTitle,
          watchlistMiniChart);
    }
    // id holds whichever of the twelve lookups broke out, and its resource name becomes the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
