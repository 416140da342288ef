/*
 * Binds ava_my_trades_toolbar, exposing the trade-history button, the title text and a nested
 * account-type badge binding. bind resolves them in that order and wraps the badge view with
 * AccountTypeBadgeBinding.bind. The first absent id is reported by its resource name, and later
 * lookups are skipped.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class AvaMyTradesToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Spelled OpenTradeHistory, with a capital O, and filled from the id _open_trade_history;
   * callers must use it as spelled.
   */
  @NonNull
  public final ImageButton OpenTradeHistory;

  @NonNull
  public final SuisseTextView toolbarTitle;

  @NonNull
  public final AccountTypeBadgeBinding tradesToolbarBadge;

  private AvaMyTradesToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton OpenTradeHistory, @NonNull SuisseTextView toolbarTitle,
      @NonNull AccountTypeBadgeBinding tradesToolbarBadge) {
    this.rootView = rootView;
    this.OpenTradeHistory = OpenTradeHistory;
    this.toolbarTitle = toolbarTitle;
    this.tradesToolbarBadge = tradesToolbarBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaMyTradesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaMyTradesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ava_my_trades_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaMyTradesToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The leading underscore is part of the resource name, so a failure here reports
      // _open_trade_history.
      id = R.id._open_trade_history;
      ImageButton OpenTradeHistory = ViewBindings.findChildViewById(rootView, id);
      if (OpenTradeHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      SuisseTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.trades_toolbar_badge;
      // Fetched as a plain View because it is only passed on to the nested bind below.
      View tradesToolbarBadge = ViewBindings.findChildViewById(rootView, id);
      if (tradesToolbarBadge == null) {
        break missingId;
      }
      // The nested bind runs only after all three lookups succeed, so a missing title or button is
      // reported before the badge's contents are examined.
      AccountTypeBadgeBinding binding_tradesToolbarBadge = AccountTypeBadgeBinding.bind(tradesToolbarBadge);

      // The root is cast to ConstraintLayout last; a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new AvaMyTradesToolbarBinding((ConstraintLayout) rootView, OpenTradeHistory,
          toolbarTitle, binding_tradesToolbarBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
