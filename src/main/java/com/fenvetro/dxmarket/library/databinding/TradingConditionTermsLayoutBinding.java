/*
 * Inflates or binds the trading condition terms layout, whose ScrollView root holds a LinearLayout
 * found by id beneath it. Each inflate overload ends in bind, and callers may also pass an already
 * inflated root to bind directly. The returned object then gives access to the root and to the
 * list container.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class TradingConditionTermsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout tradingConditionTermsList;

  private TradingConditionTermsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout tradingConditionTermsList) {
    this.rootView = rootView;
    this.tradingConditionTermsList = tradingConditionTermsList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingConditionTermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingConditionTermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.trading_condition_terms_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingConditionTermsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.trading_condition_terms_list;
      LinearLayout tradingConditionTermsList = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionTermsList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new TradingConditionTermsLayoutBinding((ScrollView) rootView, tradingConditionTermsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
