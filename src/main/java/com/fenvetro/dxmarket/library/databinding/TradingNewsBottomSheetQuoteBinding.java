/*
 * Resolves a quote row for a news bottom sheet: a ConstraintLayout root with ask and bid buttons
 * plus name and percent change text views. inflate produces the root and passes it to bind, which
 * finds the four views by id in a fixed order: ask, bid, name, percent change. It returns only
 * when all four are present; the first absent one ends the search and is named in the thrown
 * exception.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class TradingNewsBottomSheetQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton tradingNewsAsk;

  @NonNull
  public final AppCompatButton tradingNewsBid;

  @NonNull
  public final SuisseTextView tradingNewsQuoteName;

  @NonNull
  public final SuisseTextView tradingNewsQuotePercentChange;

  private TradingNewsBottomSheetQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tradingNewsAsk, @NonNull AppCompatButton tradingNewsBid,
      @NonNull SuisseTextView tradingNewsQuoteName,
      @NonNull SuisseTextView tradingNewsQuotePercentChange) {
    this.rootView = rootView;
    this.tradingNewsAsk = tradingNewsAsk;
    this.tradingNewsBid = tradingNewsBid;
    this.tradingNewsQuoteName = tradingNewsQuoteName;
    this.tradingNewsQuotePercentChange = tradingNewsQuotePercentChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingNewsBottomSheetQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingNewsBottomSheetQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trading_news_bottom_sheet_quote, parent, false);
    // With attachToParent true the parent must be non-null; the view is added here because inflate
    // itself was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingNewsBottomSheetQuoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups after a failed one never run: if bid is missing, id is R.id.trading_news_bid at the
    // break, and the name and percent change views are not searched for even if they are also
    // absent.
    missingId: {
      id = R.id.trading_news_ask;
      AppCompatButton tradingNewsAsk = ViewBindings.findChildViewById(rootView, id);
      if (tradingNewsAsk == null) {
        break missingId;
      }

      id = R.id.trading_news_bid;
      AppCompatButton tradingNewsBid = ViewBindings.findChildViewById(rootView, id);
      if (tradingNewsBid == null) {
        break missingId;
      }

      id = R.id.trading_news_quote_name;
      SuisseTextView tradingNewsQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tradingNewsQuoteName == null) {
        break missingId;
      }

      id = R.id.trading_news_quote_percent_change;
      SuisseTextView tradingNewsQuotePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (tradingNewsQuotePercentChange == null) {
        break missingId;
      }

      return new TradingNewsBottomSheetQuoteBinding((ConstraintLayout) rootView, tradingNewsAsk,
          tradingNewsBid, tradingNewsQuoteName, tradingNewsQuotePercentChange);
    }
    // Reached only by a break from the block above; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
