/*
 * Binds the account balance screen: a ScrollView root holding three FrameLayout containers for
 * balance info, account buttons and margin info. inflate loads the layout and forwards it to bind.
 * bind requires all three containers by id and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class AccountBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout accountBalanceInfo;

  @NonNull
  public final FrameLayout accountButtons;

  @NonNull
  public final FrameLayout accountMarginInfo;

  /**
   * Refers to the same object as the private root. bind fills it from the root view itself, not
   * from an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  private AccountBalanceLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout accountBalanceInfo, @NonNull FrameLayout accountButtons,
      @NonNull FrameLayout accountMarginInfo, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.accountBalanceInfo = accountBalanceInfo;
    this.accountButtons = accountButtons;
    this.accountMarginInfo = accountMarginInfo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added to parent only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.account_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBalanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_balance_info;
      FrameLayout accountBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceInfo == null) {
        break missingId;
      }

      id = R.id.account_buttons;
      FrameLayout accountButtons = ViewBindings.findChildViewById(rootView, id);
      if (accountButtons == null) {
        break missingId;
      }

      id = R.id.account_margin_info;
      FrameLayout accountMarginInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountMarginInfo == null) {
        break missingId;
      }

      // The root doubles as the scrollView field, so no lookup is done and no missing-view error
      // can come from it. A root that is not a ScrollView fails this cast instead.
      ScrollView scrollView = (ScrollView) rootView;

      return new AccountBalanceLayoutBinding((ScrollView) rootView, accountBalanceInfo,
          accountButtons, accountMarginInfo, scrollView);
    }
    // Reached only after a break, with id still holding the container that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
