/*
 * Binds the instrument details screen, a ScrollView holding fourteen included sections. Thirteen
 * of them are key/value rows, each wrapped in an InstrumentDetailsKeyValueItemBinding, and one is
 * a trading-hours block wrapped in an InstrumentDetailsTradingHoursBinding. Both inflate overloads
 * inflate the layout and pass its root to bind, the only place where instances are made. bind
 * looks up each section's root view by ID in a fixed order and immediately binds that section's
 * own children, so a single call checks the whole nested tree. If any view along the way is
 * absent, bind throws instead of returning, so every public field of a returned binding is
 * non-null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class InstrumentDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each key/value field wraps one included row and exposes that row's key and value text views
   * through the row binding, not as direct fields of this class.
   */
  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsCurrency;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsDescription;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsExchange;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsInterestBuy;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsInterestSell;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsLeverage;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsMargin;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsMaxTradeSize;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsMinTradeSize;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsOvernightType;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsSpread;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsSymbol;

  /**
   * The only section of a different type: it wraps the trading-hours block instead of a key/value
   * row.
   */
  @NonNull
  public final InstrumentDetailsTradingHoursBinding tradingConditionsTradingHours;

  @NonNull
  public final InstrumentDetailsKeyValueItemBinding tradingConditionsUnits;

  /**
   * Private so that instances come only from bind, after every section has been found and bound.
   */
  private InstrumentDetailsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsCurrency,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsDescription,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsExchange,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsInterestBuy,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsInterestSell,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsLeverage,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsMargin,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsMaxTradeSize,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsMinTradeSize,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsOvernightType,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsSpread,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsSymbol,
      @NonNull InstrumentDetailsTradingHoursBinding tradingConditionsTradingHours,
      @NonNull InstrumentDetailsKeyValueItemBinding tradingConditionsUnits) {
    this.rootView = rootView;
    this.tradingConditionsCurrency = tradingConditionsCurrency;
    this.tradingConditionsDescription = tradingConditionsDescription;
    this.tradingConditionsExchange = tradingConditionsExchange;
    this.tradingConditionsInterestBuy = tradingConditionsInterestBuy;
    this.tradingConditionsInterestSell = tradingConditionsInterestSell;
    this.tradingConditionsLeverage = tradingConditionsLeverage;
    this.tradingConditionsMargin = tradingConditionsMargin;
    this.tradingConditionsMaxTradeSize = tradingConditionsMaxTradeSize;
    this.tradingConditionsMinTradeSize = tradingConditionsMinTradeSize;
    this.tradingConditionsOvernightType = tradingConditionsOvernightType;
    this.tradingConditionsSpread = tradingConditionsSpread;
    this.tradingConditionsSymbol = tradingConditionsSymbol;
    this.tradingConditionsTradingHours = tradingConditionsTradingHours;
    this.tradingConditionsUnits = tradingConditionsUnits;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attaching is done by the addView below. That
    // step requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.instrument_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this labeled block leaves it holding
    // the ID of the section that was not found. Sections are checked from currency through units
    // in the order below, and the first absent one is the one reported.
    missingId: {
      id = R.id.trading_conditions_currency;
      // findChildViewById returns null when no view under rootView has this ID, and that null is
      // the only sign of absence checked here.
      View tradingConditionsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsCurrency == null) {
        break missingId;
      }
      // The child bind runs right away and throws on its own if the row lacks its key or value
      // view. That exception carries the row's inner ID, such as instrument_details_key, and skips
      // the message built at the end of this method.
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsCurrency = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsCurrency);

      id = R.id.trading_conditions_description;
      View tradingConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsDescription == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsDescription = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsDescription);

      id = R.id.trading_conditions_exchange;
      View tradingConditionsExchange = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsExchange == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsExchange = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsExchange);

      id = R.id.trading_conditions_interest_buy;
      View tradingConditionsInterestBuy = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsInterestBuy == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsInterestBuy = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsInterestBuy);

      id = R.id.trading_conditions_interest_sell;
      View tradingConditionsInterestSell = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsInterestSell == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsInterestSell = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsInterestSell);

      id = R.id.trading_conditions_leverage;
      View tradingConditionsLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsLeverage == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsLeverage = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsLeverage);

      id = R.id.trading_conditions_margin;
      View tradingConditionsMargin = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsMargin == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsMargin = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsMargin);

      id = R.id.trading_conditions_max_trade_size;
      View tradingConditionsMaxTradeSize = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsMaxTradeSize == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsMaxTradeSize = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsMaxTradeSize);

      id = R.id.trading_conditions_min_trade_size;
      View tradingConditionsMinTradeSize = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsMinTradeSize == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsMinTradeSize = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsMinTradeSize);

      id = R.id.trading_conditions_overnight_type;
      View tradingConditionsOvernightType = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsOvernightType == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsOvernightType = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsOvernightType);

      id = R.id.trading_conditions_spread;
      View tradingConditionsSpread = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsSpread == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsSpread = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsSpread);

      id = R.id.trading_conditions_symbol;
      View tradingConditionsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsSymbol == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsSymbol = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsSymbol);

      // Unlike the rows, this section is bound with InstrumentDetailsTradingHoursBinding, which
      // checks the seven day views and the time zone view inside it.
      id = R.id.trading_conditions_trading_hours;
      View tradingConditionsTradingHours = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsTradingHours == null) {
        break missingId;
      }
      InstrumentDetailsTradingHoursBinding binding_tradingConditionsTradingHours = InstrumentDetailsTradingHoursBinding.bind(tradingConditionsTradingHours);

      id = R.id.trading_conditions_units;
      View tradingConditionsUnits = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionsUnits == null) {
        break missingId;
      }
      InstrumentDetailsKeyValueItemBinding binding_tradingConditionsUnits = InstrumentDetailsKeyValueItemBinding.bind(tradingConditionsUnits);

      // Reached only when all fourteen lookups and child binds succeeded; rootView must be a
      // ScrollView or this cast throws ClassCastException.
      return new InstrumentDetailsLayoutBinding((ScrollView) rootView,
          binding_tradingConditionsCurrency, binding_tradingConditionsDescription,
          binding_tradingConditionsExchange, binding_tradingConditionsInterestBuy,
          binding_tradingConditionsInterestSell, binding_tradingConditionsLeverage,
          binding_tradingConditionsMargin, binding_tradingConditionsMaxTradeSize,
          binding_tradingConditionsMinTradeSize, binding_tradingConditionsOvernightType,
          binding_tradingConditionsSpread, binding_tradingConditionsSymbol,
          binding_tradingConditionsTradingHours, binding_tradingConditionsUnits);
    }
    // getResourceName turns the numeric id left by the break into its full resource name. For
    // example, a layout lacking the margin row yields a message ending in
    // trading_conditions_margin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
