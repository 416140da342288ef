/*
 * Binds the account details item. Its LinearLayout root holds text views for currency, id, type
 * and email, a header layout, an account FrameLayout, an open-demo-account button, a key-values
 * container and a select-account image. Either inflate overload loads the layout and forwards it
 * to bind. bind looks up the nine children by id in a fixed order and builds the holder only when
 * all are present. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class AccountDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView accountDetailsAccountCurrency;

  @NonNull
  public final SuisseTextView accountDetailsAccountId;

  @NonNull
  public final FrameLayout accountDetailsAccountLayout;

  @NonNull
  public final SuisseTextView accountDetailsAccountType;

  @NonNull
  public final SuisseTextView accountDetailsEmail;

  @NonNull
  public final LinearLayout accountDetailsHeaderLayout;

  @NonNull
  public final AppCompatButton accountDetailsOpenDemoAccount;

  /**
   * This binding only exposes the container; it adds no rows to it.
   */
  @NonNull
  public final LinearLayout keyValues;

  @NonNull
  public final ImageView selectAccountBtn;

  /**
   * Private, so instances come only from bind, after each of the nine views has been found.
   */
  private AccountDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView accountDetailsAccountCurrency,
      @NonNull SuisseTextView accountDetailsAccountId,
      @NonNull FrameLayout accountDetailsAccountLayout,
      @NonNull SuisseTextView accountDetailsAccountType,
      @NonNull SuisseTextView accountDetailsEmail,
      @NonNull LinearLayout accountDetailsHeaderLayout,
      @NonNull AppCompatButton accountDetailsOpenDemoAccount, @NonNull LinearLayout keyValues,
      @NonNull ImageView selectAccountBtn) {
    this.rootView = rootView;
    this.accountDetailsAccountCurrency = accountDetailsAccountCurrency;
    this.accountDetailsAccountId = accountDetailsAccountId;
    this.accountDetailsAccountLayout = accountDetailsAccountLayout;
    this.accountDetailsAccountType = accountDetailsAccountType;
    this.accountDetailsEmail = accountDetailsEmail;
    this.accountDetailsHeaderLayout = accountDetailsHeaderLayout;
    this.accountDetailsOpenDemoAccount = accountDetailsOpenDemoAccount;
    this.keyValues = keyValues;
    this.selectAccountBtn = selectAccountBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-based layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the argument, so the returned root is this
    // layout's own view. addView below does the attaching, and a true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.account_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the view that failed. Example:
    // if only select_account_btn is absent, eight lookups succeed and the ninth breaks with id
    // equal to R.id.select_account_btn.
    missingId: {
      id = R.id.account_details_account_currency;
      SuisseTextView accountDetailsAccountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsAccountCurrency == null) {
        break missingId;
      }

      id = R.id.account_details_account_id;
      SuisseTextView accountDetailsAccountId = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsAccountId == null) {
        break missingId;
      }

      id = R.id.account_details_account_layout;
      FrameLayout accountDetailsAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsAccountLayout == null) {
        break missingId;
      }

      id = R.id.account_details_account_type;
      SuisseTextView accountDetailsAccountType = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsAccountType == null) {
        break missingId;
      }

      id = R.id.account_details_email;
      SuisseTextView accountDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsEmail == null) {
        break missingId;
      }

      id = R.id.account_details_header_layout;
      LinearLayout accountDetailsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.account_details_open_demo_account;
      AppCompatButton accountDetailsOpenDemoAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsOpenDemoAccount == null) {
        break missingId;
      }

      id = R.id.key_values;
      LinearLayout keyValues = ViewBindings.findChildViewById(rootView, id);
      if (keyValues == null) {
        break missingId;
      }

      id = R.id.select_account_btn;
      ImageView selectAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountBtn == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the layout's root type, or this throws
      // ClassCastException.
      return new AccountDetailsItemBinding((LinearLayout) rootView,
          accountDetailsAccountCurrency, accountDetailsAccountId, accountDetailsAccountLayout,
          accountDetailsAccountType, accountDetailsEmail, accountDetailsHeaderLayout,
          accountDetailsOpenDemoAccount, keyValues, selectAccountBtn);
    }
    // Reached only through a break. The resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
