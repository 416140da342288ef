/*
 * Holds typed references to the views of the account balance info layout: a LinearLayout root with
 * eight text views and one ConstraintLayout. Either inflate overload loads the layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when all nine are found. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming the resource. A layout edit that drops or renames one of these ids
 * therefore fails at bind time, not at first use.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class AccountBalanceInfoLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is LinearLayout because bind casts the given view to
   * that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView accountBalanceAccountInfoFreeMarginLabel;

  @NonNull
  public final SuisseTextView accountBalanceAccountInfoUsedMarginLabel;

  @NonNull
  public final SuisseTextView accountBalanceAvailable;

  @NonNull
  public final SuisseTextView accountBalanceEquity;

  @NonNull
  public final SuisseTextView accountBalanceEquityLabel;

  @NonNull
  public final SuisseTextView accountBalanceFpl;

  @NonNull
  public final ConstraintLayout accountBalanceFplLayout;

  @NonNull
  public final SuisseTextView accountBalanceProfitLossLabel;

  @NonNull
  public final SuisseTextView accountBalanceTotalAllocated;

  /**
   * Private: every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private AccountBalanceInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView accountBalanceAccountInfoFreeMarginLabel,
      @NonNull SuisseTextView accountBalanceAccountInfoUsedMarginLabel,
      @NonNull SuisseTextView accountBalanceAvailable, @NonNull SuisseTextView accountBalanceEquity,
      @NonNull SuisseTextView accountBalanceEquityLabel, @NonNull SuisseTextView accountBalanceFpl,
      @NonNull ConstraintLayout accountBalanceFplLayout,
      @NonNull SuisseTextView accountBalanceProfitLossLabel,
      @NonNull SuisseTextView accountBalanceTotalAllocated) {
    this.rootView = rootView;
    this.accountBalanceAccountInfoFreeMarginLabel = accountBalanceAccountInfoFreeMarginLabel;
    this.accountBalanceAccountInfoUsedMarginLabel = accountBalanceAccountInfoUsedMarginLabel;
    this.accountBalanceAvailable = accountBalanceAvailable;
    this.accountBalanceEquity = accountBalanceEquity;
    this.accountBalanceEquityLabel = accountBalanceEquityLabel;
    this.accountBalanceFpl = accountBalanceFpl;
    this.accountBalanceFplLayout = accountBalanceFplLayout;
    this.accountBalanceProfitLossLabel = accountBalanceProfitLossLabel;
    this.accountBalanceTotalAllocated = accountBalanceTotalAllocated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBalanceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout parameters are not resolved against
    // any container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBalanceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the view is added by hand below only when asked.
    // This way bind always receives the layout's own root, not the parent. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.account_balance_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBalanceInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last id tried, and the labeled block is left with break at the first missing
    // view. After the block, id therefore names exactly the view that was absent. Example: if the
    // equity label is missing, the first four lookups succeed, the fifth breaks out, and id is
    // still account_balance_equity_label.
    int id;
    missingId: {
      id = R.id.account_balance_account_info_free_margin_label;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when nothing matches, and the check below turns that into a break.
      SuisseTextView accountBalanceAccountInfoFreeMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceAccountInfoFreeMarginLabel == null) {
        break missingId;
      }

      id = R.id.account_balance_account_info_used_margin_label;
      SuisseTextView accountBalanceAccountInfoUsedMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceAccountInfoUsedMarginLabel == null) {
        break missingId;
      }

      id = R.id.account_balance_available;
      SuisseTextView accountBalanceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceAvailable == null) {
        break missingId;
      }

      id = R.id.account_balance_equity;
      SuisseTextView accountBalanceEquity = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceEquity == null) {
        break missingId;
      }

      id = R.id.account_balance_equity_label;
      SuisseTextView accountBalanceEquityLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceEquityLabel == null) {
        break missingId;
      }

      id = R.id.account_balance_fpl;
      SuisseTextView accountBalanceFpl = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceFpl == null) {
        break missingId;
      }

      id = R.id.account_balance_fpl_layout;
      ConstraintLayout accountBalanceFplLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceFplLayout == null) {
        break missingId;
      }

      id = R.id.account_balance_profit_loss_label;
      SuisseTextView accountBalanceProfitLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceProfitLossLabel == null) {
        break missingId;
      }

      id = R.id.account_balance_total_allocated;
      SuisseTextView accountBalanceTotalAllocated = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTotalAllocated == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AccountBalanceInfoLayoutBinding((LinearLayout) rootView,
          accountBalanceAccountInfoFreeMarginLabel, accountBalanceAccountInfoUsedMarginLabel,
          accountBalanceAvailable, accountBalanceEquity, accountBalanceEquityLabel,
          accountBalanceFpl, accountBalanceFplLayout, accountBalanceProfitLossLabel,
          accountBalanceTotalAllocated);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
