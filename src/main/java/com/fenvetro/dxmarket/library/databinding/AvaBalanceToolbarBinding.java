/*
 * Binds the ava_balance_toolbar layout, exposing its title text view and its balance-history
 * button as typed fields. inflate builds the tree and passes the root to bind. bind looks up the
 * title first and then the button, and stops at the first one that is absent. The root must be a
 * ConstraintLayout for the final cast to succeed.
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

public final class AvaBalanceToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView balanceToolbarTitle;

  @NonNull
  public final ImageButton openBalanceHistory;

  private AvaBalanceToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView balanceToolbarTitle, @NonNull ImageButton openBalanceHistory) {
    this.rootView = rootView;
    this.balanceToolbarTitle = balanceToolbarTitle;
    this.openBalanceHistory = openBalanceHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaBalanceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaBalanceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the returned binding is the same whether or not a parent
    // is given; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ava_balance_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaBalanceToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance_toolbar_title;
      SuisseTextView balanceToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceToolbarTitle == null) {
        break missingId;
      }

      id = R.id.open_balance_history;
      ImageButton openBalanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (openBalanceHistory == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type could be.
      return new AvaBalanceToolbarBinding((ConstraintLayout) rootView, balanceToolbarTitle,
          openBalanceHistory);
    }
    // id still holds whichever of the two ids failed, e.g. open_balance_history when only the
    // button is absent, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
