/*
 * Wraps the risk warning term row, a LinearLayout root holding a title and a content text view.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks both views up by
 * id, content first and then title, and throws naming the first one that is absent, so a returned
 * binding always carries both views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class TradingConditionTermsRiskWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView tradingConditionTermContent;

  @NonNull
  public final SuisseTextView tradingConditionTermTitle;

  private TradingConditionTermsRiskWarningBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView tradingConditionTermContent,
      @NonNull SuisseTextView tradingConditionTermTitle) {
    this.rootView = rootView;
    this.tradingConditionTermContent = tradingConditionTermContent;
    this.tradingConditionTermTitle = tradingConditionTermTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingConditionTermsRiskWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingConditionTermsRiskWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trading_condition_terms_risk_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingConditionTermsRiskWarningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw, while a successful pass returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.trading_condition_term_content;
      SuisseTextView tradingConditionTermContent = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionTermContent == null) {
        break missingId;
      }

      // id is overwritten before each lookup: if content is found but title is not, id equals
      // R.id.trading_condition_term_title when the block is left, and the message names that view.
      id = R.id.trading_condition_term_title;
      SuisseTextView tradingConditionTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradingConditionTermTitle == null) {
        break missingId;
      }

      return new TradingConditionTermsRiskWarningBinding((LinearLayout) rootView,
          tradingConditionTermContent, tradingConditionTermTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
