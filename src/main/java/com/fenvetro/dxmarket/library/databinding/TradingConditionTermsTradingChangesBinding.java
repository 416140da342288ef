/*
 * Holds the trading changes layout, a LinearLayout root with no child views exposed, so the
 * binding carries only the root. Both inflate overloads end in bind, which checks for null and
 * casts.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class TradingConditionTermsTradingChangesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TradingConditionTermsTradingChangesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingConditionTermsTradingChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingConditionTermsTradingChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trading_condition_terms_trading_changes, parent, false);
    // Attaching needs a non-null parent; inflation passed false, so the returned view is the
    // layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingConditionTermsTradingChangesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new TradingConditionTermsTradingChangesBinding((LinearLayout) rootView);
  }
}
