/*
 * Gathers the valid-until layout: a LinearLayout root holding a calendar text view and two image
 * views. The inflate overloads and bind follow one path, inflation and then bind. bind looks the
 * three views up by id, text first, then the calendar image, then the close image, and the
 * constructor runs only once all three are found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ValidUntilLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView tradeTabBuyOnlyCalendarText;

  @NonNull
  public final ImageView tradeTabBuyOnlyCalender;

  @NonNull
  public final ImageView tradeTabBuyOnlyRedClose;

  private ValidUntilLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView tradeTabBuyOnlyCalendarText,
      @NonNull ImageView tradeTabBuyOnlyCalender, @NonNull ImageView tradeTabBuyOnlyRedClose) {
    this.rootView = rootView;
    this.tradeTabBuyOnlyCalendarText = tradeTabBuyOnlyCalendarText;
    this.tradeTabBuyOnlyCalender = tradeTabBuyOnlyCalender;
    this.tradeTabBuyOnlyRedClose = tradeTabBuyOnlyRedClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidUntilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidUntilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.valid_until_layout, parent, false);
    // addView is called on parent, so callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidUntilLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A null from any lookup jumps past the return to the throw, with id holding the id of that
    // lookup.
    missingId: {
      id = R.id.trade_tab_buy_only_calendar_text;
      SuisseTextView tradeTabBuyOnlyCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyCalendarText == null) {
        break missingId;
      }

      // If only this image is missing, the message names R.id.trade_tab_buy_only_calender and the
      // close image is never looked up.
      id = R.id.trade_tab_buy_only_calender;
      ImageView tradeTabBuyOnlyCalender = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyCalender == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_red_close;
      ImageView tradeTabBuyOnlyRedClose = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyRedClose == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ValidUntilLayoutBinding((LinearLayout) rootView, tradeTabBuyOnlyCalendarText,
          tradeTabBuyOnlyCalender, tradeTabBuyOnlyRedClose);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
