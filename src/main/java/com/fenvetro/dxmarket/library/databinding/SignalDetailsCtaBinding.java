/*
 * Binds the views of the signal_details_cta layout: a ConstraintLayout root holding buy and sell
 * buttons, a stop-loss and a take-profit group for each side with a title and a value view apiece,
 * plus a barrier and a guideline. bind looks up sixteen descendants by id in field order and turns
 * the first missing one into an exception naming its resource; the root itself is stored twice, as
 * rootView and as signalDetailsCtaContent. The inflate overloads only create the root and delegate
 * to bind, so an instance always has every field set.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SignalDetailsCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, found by id like any other child; it draws nothing itself and only
   * serves as a position other views can be constrained to.
   */
  @NonNull
  public final Barrier signalDetailsCtaAttachedOrdersBarrier;

  @NonNull
  public final AppCompatButton signalDetailsCtaBuyButton;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group signalDetailsCtaBuyStopLoss;

  @NonNull
  public final SuisseTextView signalDetailsCtaBuyStopLossTitle;

  @NonNull
  public final SuisseTextView signalDetailsCtaBuyStopLossValue;

  @NonNull
  public final Group signalDetailsCtaBuyTakeProfit;

  @NonNull
  public final SuisseTextView signalDetailsCtaBuyTakeProfitTitle;

  @NonNull
  public final SuisseTextView signalDetailsCtaBuyTakeProfitValue;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout signalDetailsCtaContent;

  /**
   * A ConstraintLayout Guideline, a helper with no drawing of its own that other views can be
   * constrained to.
   */
  @NonNull
  public final Guideline signalDetailsCtaMiddle;

  @NonNull
  public final AppCompatButton signalDetailsCtaSellButton;

  @NonNull
  public final Group signalDetailsCtaSellStopLoss;

  @NonNull
  public final SuisseTextView signalDetailsCtaSellStopLossTitle;

  @NonNull
  public final SuisseTextView signalDetailsCtaSellStopLossValue;

  @NonNull
  public final Group signalDetailsCtaSellTakeProfit;

  @NonNull
  public final SuisseTextView signalDetailsCtaSellTakeProfitTitle;

  @NonNull
  public final SuisseTextView signalDetailsCtaSellTakeProfitValue;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing, relying on bind to pass only found views.
   */
  private SignalDetailsCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier signalDetailsCtaAttachedOrdersBarrier,
      @NonNull AppCompatButton signalDetailsCtaBuyButton,
      @NonNull Group signalDetailsCtaBuyStopLoss,
      @NonNull SuisseTextView signalDetailsCtaBuyStopLossTitle,
      @NonNull SuisseTextView signalDetailsCtaBuyStopLossValue,
      @NonNull Group signalDetailsCtaBuyTakeProfit,
      @NonNull SuisseTextView signalDetailsCtaBuyTakeProfitTitle,
      @NonNull SuisseTextView signalDetailsCtaBuyTakeProfitValue,
      @NonNull ConstraintLayout signalDetailsCtaContent, @NonNull Guideline signalDetailsCtaMiddle,
      @NonNull AppCompatButton signalDetailsCtaSellButton,
      @NonNull Group signalDetailsCtaSellStopLoss,
      @NonNull SuisseTextView signalDetailsCtaSellStopLossTitle,
      @NonNull SuisseTextView signalDetailsCtaSellStopLossValue,
      @NonNull Group signalDetailsCtaSellTakeProfit,
      @NonNull SuisseTextView signalDetailsCtaSellTakeProfitTitle,
      @NonNull SuisseTextView signalDetailsCtaSellTakeProfitValue) {
    this.rootView = rootView;
    this.signalDetailsCtaAttachedOrdersBarrier = signalDetailsCtaAttachedOrdersBarrier;
    this.signalDetailsCtaBuyButton = signalDetailsCtaBuyButton;
    this.signalDetailsCtaBuyStopLoss = signalDetailsCtaBuyStopLoss;
    this.signalDetailsCtaBuyStopLossTitle = signalDetailsCtaBuyStopLossTitle;
    this.signalDetailsCtaBuyStopLossValue = signalDetailsCtaBuyStopLossValue;
    this.signalDetailsCtaBuyTakeProfit = signalDetailsCtaBuyTakeProfit;
    this.signalDetailsCtaBuyTakeProfitTitle = signalDetailsCtaBuyTakeProfitTitle;
    this.signalDetailsCtaBuyTakeProfitValue = signalDetailsCtaBuyTakeProfitValue;
    this.signalDetailsCtaContent = signalDetailsCtaContent;
    this.signalDetailsCtaMiddle = signalDetailsCtaMiddle;
    this.signalDetailsCtaSellButton = signalDetailsCtaSellButton;
    this.signalDetailsCtaSellStopLoss = signalDetailsCtaSellStopLoss;
    this.signalDetailsCtaSellStopLossTitle = signalDetailsCtaSellStopLossTitle;
    this.signalDetailsCtaSellStopLossValue = signalDetailsCtaSellStopLossValue;
    this.signalDetailsCtaSellTakeProfit = signalDetailsCtaSellTakeProfit;
    this.signalDetailsCtaSellTakeProfitTitle = signalDetailsCtaSellTakeProfitTitle;
    this.signalDetailsCtaSellTakeProfitValue = signalDetailsCtaSellTakeProfitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalDetailsCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalDetailsCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root while attachment waits
    // for the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.signal_details_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalDetailsCtaBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // One labeled block with a break per lookup keeps a single throw site; id always holds the
    // last id tried, which is the missing one when the block is left early.
    missingId: {
      id = R.id.signal_details_cta_attached_orders_barrier;
      // Each assignment casts the found view to the variable's type, so a view with the right id
      // but a different class throws ClassCastException instead of being reported as missing.
      Barrier signalDetailsCtaAttachedOrdersBarrier = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaAttachedOrdersBarrier == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_buy_button;
      AppCompatButton signalDetailsCtaBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaBuyButton == null) {
        break missingId;
      }

      // Buy-side views are checked before the sell side, so if both the buy and the sell stop-loss
      // groups were absent, only the buy one would be named.
      id = R.id.signal_details_cta_buy_stop_loss;
      Group signalDetailsCtaBuyStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaBuyStopLoss == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_buy_stop_loss_title;
      SuisseTextView signalDetailsCtaBuyStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaBuyStopLossTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_buy_stop_loss_value;
      SuisseTextView signalDetailsCtaBuyStopLossValue = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaBuyStopLossValue == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_buy_take_profit;
      Group signalDetailsCtaBuyTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaBuyTakeProfit == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_buy_take_profit_title;
      SuisseTextView signalDetailsCtaBuyTakeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaBuyTakeProfitTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_buy_take_profit_value;
      SuisseTextView signalDetailsCtaBuyTakeProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaBuyTakeProfitValue == null) {
        break missingId;
      }

      // Taken from the root without a lookup, since the child search does not match rootView
      // itself; because the cast happens at this point, a root that is not a ConstraintLayout
      // throws ClassCastException before any sell-side view is checked.
      ConstraintLayout signalDetailsCtaContent = (ConstraintLayout) rootView;

      id = R.id.signal_details_cta_middle;
      Guideline signalDetailsCtaMiddle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaMiddle == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_sell_button;
      AppCompatButton signalDetailsCtaSellButton = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaSellButton == null) {
        break missingId;
      }

      // The sell-side lookups mirror the buy side id for id; after the first ten lookups pass, a
      // missing sell stop-loss group ends the block here and the message names that id.
      id = R.id.signal_details_cta_sell_stop_loss;
      Group signalDetailsCtaSellStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaSellStopLoss == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_sell_stop_loss_title;
      SuisseTextView signalDetailsCtaSellStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaSellStopLossTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_sell_stop_loss_value;
      SuisseTextView signalDetailsCtaSellStopLossValue = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaSellStopLossValue == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_sell_take_profit;
      Group signalDetailsCtaSellTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaSellTakeProfit == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_sell_take_profit_title;
      SuisseTextView signalDetailsCtaSellTakeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaSellTakeProfitTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_sell_take_profit_value;
      SuisseTextView signalDetailsCtaSellTakeProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaSellTakeProfitValue == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; many parameters share
      // a type, so a swap would still compile and bind views to the wrong fields.
      return new SignalDetailsCtaBinding((ConstraintLayout) rootView,
          signalDetailsCtaAttachedOrdersBarrier, signalDetailsCtaBuyButton,
          signalDetailsCtaBuyStopLoss, signalDetailsCtaBuyStopLossTitle,
          signalDetailsCtaBuyStopLossValue, signalDetailsCtaBuyTakeProfit,
          signalDetailsCtaBuyTakeProfitTitle, signalDetailsCtaBuyTakeProfitValue,
          signalDetailsCtaContent, signalDetailsCtaMiddle, signalDetailsCtaSellButton,
          signalDetailsCtaSellStopLoss, signalDetailsCtaSellStopLossTitle,
          signalDetailsCtaSellStopLossValue, signalDetailsCtaSellTakeProfit,
          signalDetailsCtaSellTakeProfitTitle, signalDetailsCtaSellTakeProfitValue);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
