/*
 * Binds a ConstraintLayout-rooted layout with nine direct view references and one nested binding.
 * bind looks up each id in order and throws a NullPointerException naming the first one it cannot
 * find. The amount error layout is found as a plain View and then wrapped by
 * TradeTabUpBodyErrorLayoutBinding.bind, so the nested layout's own child is checked within this
 * same call. Both inflate overloads funnel into bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.text.EditTradeTabValue;
import com.fenvetro.dxmarket.library.R;

public final class TradeTabUpBodyPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing and only positions other views, but it is bound like the other
   * children and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditTradeTabValue tradeTabAmountEdit;

  @NonNull
  public final SuisseTextView tradeTabAmountText;

  @NonNull
  public final SuisseTextView tradeTabLotType;

  @NonNull
  public final EditTradeTabValue tradeTabLotValue;

  /**
   * A nested binding rather than a View: its root is reached through getRoot() and its text view
   * through that binding's own field.
   */
  @NonNull
  public final TradeTabUpBodyErrorLayoutBinding tradeTabUpBodyAmountErrorLayout;

  /**
   * Distinct from tradeTabUpBodyAmountErrorLayout: this one is a FrameLayout bound directly, with
   * no nested binding.
   */
  @NonNull
  public final FrameLayout tradeTabUpBodyErrorLayout;

  @NonNull
  public final SuisseTextView tradeTabUpBodyValue;

  @NonNull
  public final SuisseTextView tradeTabUsedMargin;

  @NonNull
  public final SuisseTextView tradeTabUsedMarginError;

  private TradeTabUpBodyPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull EditTradeTabValue tradeTabAmountEdit,
      @NonNull SuisseTextView tradeTabAmountText, @NonNull SuisseTextView tradeTabLotType,
      @NonNull EditTradeTabValue tradeTabLotValue,
      @NonNull TradeTabUpBodyErrorLayoutBinding tradeTabUpBodyAmountErrorLayout,
      @NonNull FrameLayout tradeTabUpBodyErrorLayout, @NonNull SuisseTextView tradeTabUpBodyValue,
      @NonNull SuisseTextView tradeTabUsedMargin,
      @NonNull SuisseTextView tradeTabUsedMarginError) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tradeTabAmountEdit = tradeTabAmountEdit;
    this.tradeTabAmountText = tradeTabAmountText;
    this.tradeTabLotType = tradeTabLotType;
    this.tradeTabLotValue = tradeTabLotValue;
    this.tradeTabUpBodyAmountErrorLayout = tradeTabUpBodyAmountErrorLayout;
    this.tradeTabUpBodyErrorLayout = tradeTabUpBodyErrorLayout;
    this.tradeTabUpBodyValue = tradeTabUpBodyValue;
    this.tradeTabUsedMargin = tradeTabUsedMargin;
    this.tradeTabUsedMarginError = tradeTabUsedMarginError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTabUpBodyPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabUpBodyPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_tab_up_body_part, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or the addView call
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTabUpBodyPartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.trade_tab_amount_edit;
      EditTradeTabValue tradeTabAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabAmountEdit == null) {
        break missingId;
      }

      id = R.id.trade_tab_amount_text;
      SuisseTextView tradeTabAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabAmountText == null) {
        break missingId;
      }

      id = R.id.trade_tab_lot_type;
      SuisseTextView tradeTabLotType = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabLotType == null) {
        break missingId;
      }

      id = R.id.trade_tab_lot_value;
      EditTradeTabValue tradeTabLotValue = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabLotValue == null) {
        break missingId;
      }

      id = R.id.trade_tab_up_body_amount_error_layout;
      // Typed as View because only the nested binding needs its concrete type, and that binding
      // casts it to LinearLayout itself.
      View tradeTabUpBodyAmountErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabUpBodyAmountErrorLayout == null) {
        break missingId;
      }
      // A failure here does not go through the missingId label. The nested bind throws its own
      // NullPointerException naming the inner id, or a ClassCastException if the included root is
      // not a LinearLayout. Either way, the lookups below never run.
      TradeTabUpBodyErrorLayoutBinding binding_tradeTabUpBodyAmountErrorLayout = TradeTabUpBodyErrorLayoutBinding.bind(tradeTabUpBodyAmountErrorLayout);

      id = R.id.trade_tab_up_body_error_layout;
      FrameLayout tradeTabUpBodyErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabUpBodyErrorLayout == null) {
        break missingId;
      }

      id = R.id.trade_tab_up_body_value;
      SuisseTextView tradeTabUpBodyValue = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabUpBodyValue == null) {
        break missingId;
      }

      id = R.id.trade_tab_used_margin;
      SuisseTextView tradeTabUsedMargin = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabUsedMargin == null) {
        break missingId;
      }

      id = R.id.trade_tab_used_margin_error;
      SuisseTextView tradeTabUsedMarginError = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabUsedMarginError == null) {
        break missingId;
      }

      // Reached only when all ten references exist. The cast to ConstraintLayout can still throw
      // if the root is another type.
      return new TradeTabUpBodyPartBinding((ConstraintLayout) rootView, guideline,
          tradeTabAmountEdit, tradeTabAmountText, tradeTabLotType, tradeTabLotValue,
          binding_tradeTabUpBodyAmountErrorLayout, tradeTabUpBodyErrorLayout, tradeTabUpBodyValue,
          tradeTabUsedMargin, tradeTabUsedMarginError);
    }
    // id is the last value assigned before the break, which identifies the missing view. For
    // example, it is R.id.trade_tab_used_margin when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
