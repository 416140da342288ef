/*
 * Binds a LinearLayout-rooted layout that holds a single text view. bind finds that view by id and
 * throws a NullPointerException naming the id when it is absent. Both inflate overloads inflate
 * the layout and hand its root to bind.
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

public final class TradeTabUpBodyErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView tradeTabUpBodyError;

  private TradeTabUpBodyErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView tradeTabUpBodyError) {
    this.rootView = rootView;
    this.tradeTabUpBodyError = tradeTabUpBodyError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTabUpBodyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabUpBodyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_tab_up_body_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTabUpBodyErrorLayoutBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: the id is looked up once and used directly in
    // the error message.
    int id = R.id.trade_tab_up_body_error;
    SuisseTextView tradeTabUpBodyError = ViewBindings.findChildViewById(rootView, id);
    if (tradeTabUpBodyError == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the bound root is some other type, for instance when
    // bind is called on the wrong view.
    return new TradeTabUpBodyErrorLayoutBinding((LinearLayout) rootView, tradeTabUpBodyError);
  }
}
