/*
 * Binds the peding_order_aggregated resource, rooted in a RelativeLayout, to four child views of
 * mixed types, including a SentimentView and an ImageButton. inflate creates the tree and hands it
 * to bind, and bind can also take a root inflated elsewhere. Ids are checked in a fixed order and
 * the first one missing raises a NullPointerException naming it, so a returned binding has every
 * field set.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.SentimentView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class PedingOrderAggregatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final SuisseTextView instrumentSymbol;

  @NonNull
  public final SentimentView minQuoteSentiment;

  @NonNull
  public final ImageButton orderInstrumentInfo;

  private PedingOrderAggregatedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expandArrow, @NonNull SuisseTextView instrumentSymbol,
      @NonNull SentimentView minQuoteSentiment, @NonNull ImageButton orderInstrumentInfo) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.instrumentSymbol = instrumentSymbol;
    this.minQuoteSentiment = minQuoteSentiment;
    this.orderInstrumentInfo = orderInstrumentInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PedingOrderAggregatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PedingOrderAggregatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.peding_order_aggregated, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PedingOrderAggregatedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.instrument_symbol;
      SuisseTextView instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      id = R.id.min_quote_sentiment;
      // A view under min_quote_sentiment that is not a SentimentView fails on this assignment with
      // ClassCastException, not with the missing-id message.
      SentimentView minQuoteSentiment = ViewBindings.findChildViewById(rootView, id);
      if (minQuoteSentiment == null) {
        break missingId;
      }

      id = R.id.order_instrument_info;
      ImageButton orderInstrumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInstrumentInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new PedingOrderAggregatedBinding((RelativeLayout) rootView, expandArrow,
          instrumentSymbol, minQuoteSentiment, orderInstrumentInfo);
    }
    // Example: if instrument_symbol is absent, expand_arrow was already found, id holds
    // R.id.instrument_symbol for the message, and the last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
