/*
 * Wraps an inflated layout whose root is an ExpandableLayout and keeps a typed reference to each
 * of its seventeen child views, so callers need no id lookups of their own. Both inflate overloads
 * end in bind. bind resolves every child by id in a fixed order and builds the instance only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first missing id.
 * The children form two parallel groups, one named Pl and one named Price, each with a
 * FrameLayout, a title, minus and plus images and an editable value. Alongside them sit a switch,
 * an info button, two min labels, an offset label and an error area.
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

public final class TradeTabTakeProfitSectionBinding implements ViewBinding {
  /**
   * Root of the inflated section. It is private and handed out through getRoot, which returns it
   * typed as ExpandableLayout rather than a plain View.
   */
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final SwitchCompat tradeTabTakeProfitCheckbox;

  @NonNull
  public final SuisseTextView tradeTabTakeProfitError;

  @NonNull
  public final LinearLayout tradeTabTakeProfitErrorLayout;

  @NonNull
  public final ImageButton tradeTabTakeProfitInfoButton;

  @NonNull
  public final SuisseTextView tradeTabTakeProfitMinPl;

  @NonNull
  public final SuisseTextView tradeTabTakeProfitMinPrice;

  @NonNull
  public final SuisseTextView tradeTabTakeProfitOffset;

  @NonNull
  public final FrameLayout tradeTabTakeProfitPl;

  @NonNull
  public final ImageView tradeTabTakeProfitPlMinus;

  @NonNull
  public final ImageView tradeTabTakeProfitPlPlus;

  @NonNull
  public final SuisseTextView tradeTabTakeProfitPlTitle;

  @NonNull
  public final EditTradeTabValue tradeTabTakeProfitPlValue;

  @NonNull
  public final FrameLayout tradeTabTakeProfitPrice;

  @NonNull
  public final ImageView tradeTabTakeProfitPriceMinus;

  @NonNull
  public final ImageView tradeTabTakeProfitPricePlus;

  @NonNull
  public final SuisseTextView tradeTabTakeProfitPriceTitle;

  @NonNull
  public final EditTradeTabValue tradeTabTakeProfitPriceValue;

  /**
   * Private, so instances come only from bind, which has already checked every view. The
   * constructor itself does no checking and only stores the references.
   */
  private TradeTabTakeProfitSectionBinding(@NonNull ExpandableLayout rootView,
      @NonNull SwitchCompat tradeTabTakeProfitCheckbox,
      @NonNull SuisseTextView tradeTabTakeProfitError,
      @NonNull LinearLayout tradeTabTakeProfitErrorLayout,
      @NonNull ImageButton tradeTabTakeProfitInfoButton,
      @NonNull SuisseTextView tradeTabTakeProfitMinPl,
      @NonNull SuisseTextView tradeTabTakeProfitMinPrice,
      @NonNull SuisseTextView tradeTabTakeProfitOffset, @NonNull FrameLayout tradeTabTakeProfitPl,
      @NonNull ImageView tradeTabTakeProfitPlMinus, @NonNull ImageView tradeTabTakeProfitPlPlus,
      @NonNull SuisseTextView tradeTabTakeProfitPlTitle,
      @NonNull EditTradeTabValue tradeTabTakeProfitPlValue,
      @NonNull FrameLayout tradeTabTakeProfitPrice,
      @NonNull ImageView tradeTabTakeProfitPriceMinus,
      @NonNull ImageView tradeTabTakeProfitPricePlus,
      @NonNull SuisseTextView tradeTabTakeProfitPriceTitle,
      @NonNull EditTradeTabValue tradeTabTakeProfitPriceValue) {
    this.rootView = rootView;
    this.tradeTabTakeProfitCheckbox = tradeTabTakeProfitCheckbox;
    this.tradeTabTakeProfitError = tradeTabTakeProfitError;
    this.tradeTabTakeProfitErrorLayout = tradeTabTakeProfitErrorLayout;
    this.tradeTabTakeProfitInfoButton = tradeTabTakeProfitInfoButton;
    this.tradeTabTakeProfitMinPl = tradeTabTakeProfitMinPl;
    this.tradeTabTakeProfitMinPrice = tradeTabTakeProfitMinPrice;
    this.tradeTabTakeProfitOffset = tradeTabTakeProfitOffset;
    this.tradeTabTakeProfitPl = tradeTabTakeProfitPl;
    this.tradeTabTakeProfitPlMinus = tradeTabTakeProfitPlMinus;
    this.tradeTabTakeProfitPlPlus = tradeTabTakeProfitPlPlus;
    this.tradeTabTakeProfitPlTitle = tradeTabTakeProfitPlTitle;
    this.tradeTabTakeProfitPlValue = tradeTabTakeProfitPlValue;
    this.tradeTabTakeProfitPrice = tradeTabTakeProfitPrice;
    this.tradeTabTakeProfitPriceMinus = tradeTabTakeProfitPriceMinus;
    this.tradeTabTakeProfitPricePlus = tradeTabTakeProfitPricePlus;
    this.tradeTabTakeProfitPriceTitle = tradeTabTakeProfitPriceTitle;
    this.tradeTabTakeProfitPriceValue = tradeTabTakeProfitPriceValue;
  }

  /**
   * Narrows the ViewBinding return type to ExpandableLayout, so callers can use its own methods
   * without a cast.
   */
  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * add it to a hierarchy and supply params itself.
   */
  @NonNull
  public static TradeTabTakeProfitSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabTakeProfitSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root receive layout params
    // generated by parent but leaves it detached. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.trade_tab_take_profit_section, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws after its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree, such as one inflated elsewhere. Each id is
   * looked up beneath rootView in the listed order. When several ids are missing, that order
   * decides which one the error names.
   */
  @NonNull
  public static TradeTabTakeProfitSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block used for early exit: break missingId skips the constructor call and falls
    // through to the error path with id still holding the failed lookup. For example, if the
    // checkbox is found but the error view is not, id equals R.id.trade_tab_take_profit_error at
    // the break.
    missingId: {
      id = R.id.trade_tab_take_profit_checkbox;
      SwitchCompat tradeTabTakeProfitCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitCheckbox == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_error;
      SuisseTextView tradeTabTakeProfitError = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitError == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_error_layout;
      LinearLayout tradeTabTakeProfitErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitErrorLayout == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_info_button;
      ImageButton tradeTabTakeProfitInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitInfoButton == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_min_pl;
      SuisseTextView tradeTabTakeProfitMinPl = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitMinPl == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_min_price;
      SuisseTextView tradeTabTakeProfitMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitMinPrice == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_offset;
      SuisseTextView tradeTabTakeProfitOffset = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitOffset == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_pl;
      FrameLayout tradeTabTakeProfitPl = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPl == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_pl_minus;
      ImageView tradeTabTakeProfitPlMinus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPlMinus == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_pl_plus;
      ImageView tradeTabTakeProfitPlPlus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPlPlus == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_pl_title;
      SuisseTextView tradeTabTakeProfitPlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPlTitle == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_pl_value;
      EditTradeTabValue tradeTabTakeProfitPlValue = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPlValue == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_price;
      FrameLayout tradeTabTakeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_price_minus;
      ImageView tradeTabTakeProfitPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPriceMinus == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_price_plus;
      ImageView tradeTabTakeProfitPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPricePlus == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_price_title;
      SuisseTextView tradeTabTakeProfitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPriceTitle == null) {
        break missingId;
      }

      id = R.id.trade_tab_take_profit_price_value;
      EditTradeTabValue tradeTabTakeProfitPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabTakeProfitPriceValue == null) {
        break missingId;
      }

      // Reached only after all seventeen children are found. The cast still throws
      // ClassCastException if rootView is not an ExpandableLayout.
      return new TradeTabTakeProfitSectionBinding((ExpandableLayout) rootView,
          tradeTabTakeProfitCheckbox, tradeTabTakeProfitError, tradeTabTakeProfitErrorLayout,
          tradeTabTakeProfitInfoButton, tradeTabTakeProfitMinPl, tradeTabTakeProfitMinPrice,
          tradeTabTakeProfitOffset, tradeTabTakeProfitPl, tradeTabTakeProfitPlMinus,
          tradeTabTakeProfitPlPlus, tradeTabTakeProfitPlTitle, tradeTabTakeProfitPlValue,
          tradeTabTakeProfitPrice, tradeTabTakeProfitPriceMinus, tradeTabTakeProfitPricePlus,
          tradeTabTakeProfitPriceTitle, tradeTabTakeProfitPriceValue);
    }
    // The String named missingId does not clash with the label of the same name, because Java
    // keeps labels and variables in separate namespaces. getResourceName turns the numeric id into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
