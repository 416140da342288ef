/*
 * Connects a quote list item, a ConstraintLayout root holding a description and a name text view.
 * Inflating runs through bind, which finds the description before the name. It stops at the first
 * one missing and throws a NullPointerException whose message carries that view's resource name.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class TradingConditionsQuoteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView tradingConditionsQuoteDesc;

  @NonNull
  public final SuisseTextView tradingConditionsQuoteName;

  private TradingConditionsQuoteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView tradingConditionsQuoteDesc,
      @NonNull SuisseTextView tradingConditionsQuoteName) {
    this.rootView = rootView;
    this.tradingConditionsQuoteDesc = tradingConditionsQuoteDesc;
    this.tradingConditionsQuoteName = tradingConditionsQuoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingConditionsQuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; attaching getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingConditionsQuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets the item pick up the parent's layout params
    // while the call still returns the item root for bind.
    View root = inflater.inflate(R.layout.trading_conditions_quote_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingConditionsQuoteListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Control cannot run off the end of this block because it ends in return, so reaching the
    // lines after it always means a lookup failed.
    missingId: {
      id = R.id.trading_conditions_quote_desc;
      SuisseTextView tradingConditionsQuoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsQuoteDesc == null) {
        break missingId;
      }

      id = R.id.trading_conditions_quote_name;
      SuisseTextView tradingConditionsQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsQuoteName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new TradingConditionsQuoteListItemBinding((ConstraintLayout) rootView,
          tradingConditionsQuoteDesc, tradingConditionsQuoteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
