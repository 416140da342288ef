/*
 * Wraps the watchlist card layout that shows one instrument. inflate builds the card from its
 * layout resource and calls bind, which resolves text views for ask, bid, percent change and
 * related values, their two containers, icon and signal images, and a QuoteChartView. Each lookup
 * must succeed before the next runs, and the constructor is reached only after all of them have
 * succeeded. The root view is stored twice: once as the private root behind getRoot, and once as
 * the public instrumentCardItemView field.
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

/**
 * Instances exist only through bind, which is the single place that calls the private constructor.
 */
public final class NewWatchlistCardElementBinding implements ViewBinding {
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
   * Refers to the same object as the private root; bind assigns it from rootView without a lookup,
   * so layout changes to the root affect both.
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
  public final ImageView watchlistCardIcon;

  @NonNull
  public final ImageView watchlistCardSignal;

  @NonNull
  public final SuisseTextView watchlistCardSymbolTitle;

  /**
   * Resolved last, so the chart is looked up only after every earlier view has been found.
   */
  @NonNull
  public final QuoteChartView watchlistMiniChart;

  private NewWatchlistCardElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView cardAskTitle, @NonNull SuisseTextView cardAskValue,
      @NonNull SuisseTextView cardBidTitle, @NonNull SuisseTextView cardBidValue,
      @NonNull SuisseTextView cardFplValue, @NonNull SuisseTextView cardPercentChange,
      @NonNull ConstraintLayout instrumentCardItemView,
      @NonNull LinearLayout watchlistCardAskContainer,
      @NonNull LinearLayout watchlistCardBidContainer,
      @NonNull SuisseTextView watchlistCardDescription, @NonNull ImageView watchlistCardIcon,
      @NonNull ImageView watchlistCardSignal, @NonNull SuisseTextView watchlistCardSymbolTitle,
      @NonNull QuoteChartView watchlistMiniChart) {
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
    this.watchlistCardIcon = watchlistCardIcon;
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
  public static NewWatchlistCardElementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWatchlistCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card root is returned. When attachToParent is true, addView
    // attaches it afterwards. Supplying parent still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.new_watchlist_card_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWatchlistCardElementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, and id is updated before each one. A break therefore leaves id
    // at the first missing view. If both card_bid_value and watchlist_card_icon are absent, id is
    // R.id.card_bid_value, the icon is never searched, and only the bid value is named in the
    // exception.
    missingId: {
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

      // This is the root cast to ConstraintLayout rather than a child lookup, so id is not changed
      // and no break is possible here. A non-ConstraintLayout root fails with ClassCastException
      // instead.
      ConstraintLayout instrumentCardItemView = (ConstraintLayout) rootView;

      // Fields are assigned only from the views found here, so containers and their child text
      // views are checked separately and each must be present.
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

      id = R.id.watchlist_card_icon;
      ImageView watchlistCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCardIcon == null) {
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

      // The same root object is passed for both rootView and instrumentCardItemView.
      return new NewWatchlistCardElementBinding((ConstraintLayout) rootView, cardAskTitle,
          cardAskValue, cardBidTitle, cardBidValue, cardFplValue, cardPercentChange,
          instrumentCardItemView, watchlistCardAskContainer, watchlistCardBidContainer,
          watchlistCardDescription, watchlistCardIcon, watchlistCardSignal, watchlistCardSymbolTitle,
          watchlistMiniChart);
    }
    // Only a break reaches this point; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
