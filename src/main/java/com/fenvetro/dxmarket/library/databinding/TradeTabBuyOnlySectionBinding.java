/*
 * Turns an inflated trade_tab_buy_only_section tree, whose root must be an ExpandableLayout, into
 * twelve typed child views plus one nested ValidUntilLayoutBinding, all held in final fields. Both
 * inflate overloads end in bind, which can also be given an existing root. bind resolves the
 * children by id in the same order as the fields and stops at the first one it cannot find. The
 * instance is built only after all thirteen lookups succeed, so no field is ever null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.ExpandableLayout;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.text.EditTradeTabValue;
import com.fenvetro.dxmarket.library.R;

public final class TradeTabBuyOnlySectionBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final FrameLayout tradeTabBuyOnlyAmount;

  @NonNull
  public final ImageView tradeTabBuyOnlyAmountMinus;

  @NonNull
  public final ImageView tradeTabBuyOnlyAmountPlus;

  @NonNull
  public final EditTradeTabValue tradeTabBuyOnlyAmountValue;

  @NonNull
  public final SwitchCompat tradeTabBuyOnlyCheckbox;

  @NonNull
  public final SuisseTextView tradeTabBuyOnlyDisableReason;

  @NonNull
  public final SuisseTextView tradeTabBuyOnlyError;

  @NonNull
  public final LinearLayout tradeTabBuyOnlyErrorLayout;

  @NonNull
  public final ImageButton tradeTabBuyOnlyInfoButton;

  @NonNull
  public final SuisseTextView tradeTabBuyOnlyPercent;

  @NonNull
  public final SuisseTextView tradeTabBuyOnlyRate;

  @NonNull
  public final SuisseTextView tradeTabBuyOnlyText;

  /**
   * Holds the child's whole binding, so the valid-until widgets are reached through this field
   * rather than as views of this section.
   */
  @NonNull
  public final ValidUntilLayoutBinding tradeTabValidUntilSection;

  /**
   * Private, so every instance comes from bind with all thirteen children already found and typed.
   */
  private TradeTabBuyOnlySectionBinding(@NonNull ExpandableLayout rootView,
      @NonNull FrameLayout tradeTabBuyOnlyAmount, @NonNull ImageView tradeTabBuyOnlyAmountMinus,
      @NonNull ImageView tradeTabBuyOnlyAmountPlus,
      @NonNull EditTradeTabValue tradeTabBuyOnlyAmountValue,
      @NonNull SwitchCompat tradeTabBuyOnlyCheckbox,
      @NonNull SuisseTextView tradeTabBuyOnlyDisableReason,
      @NonNull SuisseTextView tradeTabBuyOnlyError,
      @NonNull LinearLayout tradeTabBuyOnlyErrorLayout,
      @NonNull ImageButton tradeTabBuyOnlyInfoButton,
      @NonNull SuisseTextView tradeTabBuyOnlyPercent, @NonNull SuisseTextView tradeTabBuyOnlyRate,
      @NonNull SuisseTextView tradeTabBuyOnlyText,
      @NonNull ValidUntilLayoutBinding tradeTabValidUntilSection) {
    this.rootView = rootView;
    this.tradeTabBuyOnlyAmount = tradeTabBuyOnlyAmount;
    this.tradeTabBuyOnlyAmountMinus = tradeTabBuyOnlyAmountMinus;
    this.tradeTabBuyOnlyAmountPlus = tradeTabBuyOnlyAmountPlus;
    this.tradeTabBuyOnlyAmountValue = tradeTabBuyOnlyAmountValue;
    this.tradeTabBuyOnlyCheckbox = tradeTabBuyOnlyCheckbox;
    this.tradeTabBuyOnlyDisableReason = tradeTabBuyOnlyDisableReason;
    this.tradeTabBuyOnlyError = tradeTabBuyOnlyError;
    this.tradeTabBuyOnlyErrorLayout = tradeTabBuyOnlyErrorLayout;
    this.tradeTabBuyOnlyInfoButton = tradeTabBuyOnlyInfoButton;
    this.tradeTabBuyOnlyPercent = tradeTabBuyOnlyPercent;
    this.tradeTabBuyOnlyRate = tradeTabBuyOnlyRate;
    this.tradeTabBuyOnlyText = tradeTabBuyOnlyText;
    this.tradeTabValidUntilSection = tradeTabValidUntilSection;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTabBuyOnlySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabBuyOnlySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_tab_buy_only_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTabBuyOnlySectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.trade_tab_buy_only_amount;
      // findChildViewById is generic, so its result is cast to the local's type at this
      // assignment; a child of another class under this id throws ClassCastException here rather
      // than the missing-view exception.
      FrameLayout tradeTabBuyOnlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyAmount == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_amount_minus;
      ImageView tradeTabBuyOnlyAmountMinus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyAmountMinus == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_amount_plus;
      ImageView tradeTabBuyOnlyAmountPlus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyAmountPlus == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_amount_value;
      // Same typed lookup: the child under this id must be an EditTradeTabValue, or the assignment
      // throws ClassCastException.
      EditTradeTabValue tradeTabBuyOnlyAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyAmountValue == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_checkbox;
      // Same typed lookup: this id must hold a SwitchCompat, not some other compound button.
      SwitchCompat tradeTabBuyOnlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyCheckbox == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_disable_reason;
      SuisseTextView tradeTabBuyOnlyDisableReason = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyDisableReason == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_error;
      SuisseTextView tradeTabBuyOnlyError = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyError == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_error_layout;
      // Same typed lookup: this id must hold a LinearLayout.
      LinearLayout tradeTabBuyOnlyErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyErrorLayout == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_info_button;
      ImageButton tradeTabBuyOnlyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyInfoButton == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_percent;
      SuisseTextView tradeTabBuyOnlyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyPercent == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_rate;
      SuisseTextView tradeTabBuyOnlyRate = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyRate == null) {
        break missingId;
      }

      id = R.id.trade_tab_buy_only_text;
      SuisseTextView tradeTabBuyOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBuyOnlyText == null) {
        break missingId;
      }

      id = R.id.trade_tab_valid_until_section;
      // Looked up as a plain View because its content is checked by ValidUntilLayoutBinding.bind
      // below, which can throw naming one of its own missing children instead of this id.
      View tradeTabValidUntilSection = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabValidUntilSection == null) {
        break missingId;
      }
      ValidUntilLayoutBinding binding_tradeTabValidUntilSection = ValidUntilLayoutBinding.bind(tradeTabValidUntilSection);

      // The cast throws ClassCastException if the root is not an ExpandableLayout, even though all
      // children were found.
      return new TradeTabBuyOnlySectionBinding((ExpandableLayout) rootView, tradeTabBuyOnlyAmount,
          tradeTabBuyOnlyAmountMinus, tradeTabBuyOnlyAmountPlus, tradeTabBuyOnlyAmountValue,
          tradeTabBuyOnlyCheckbox, tradeTabBuyOnlyDisableReason, tradeTabBuyOnlyError,
          tradeTabBuyOnlyErrorLayout, tradeTabBuyOnlyInfoButton, tradeTabBuyOnlyPercent,
          tradeTabBuyOnlyRate, tradeTabBuyOnlyText, binding_tradeTabValidUntilSection);
    }
    // Reached only after a break; for example, if the checkbox is missing, the four lookups before
    // it passed, id holds R.id.trade_tab_buy_only_checkbox, and the later lookups never ran, so
    // only the first absent id is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
