/*
 * Binds one inflated layout, whose root is an ExpandableLayout, to final typed fields for the
 * stop-loss section: a switch, error text and its container, an info button, minimum and offset
 * texts, and two parallel groups. The pl group and the price group each have a FrameLayout, minus
 * and plus ImageViews, a title and an EditTradeTabValue. inflate builds the view tree and hands
 * its root to bind, or callers use bind on an existing tree. bind requires every one of the
 * seventeen children and returns a fully populated binding or throws, so no public field is ever
 * null.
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

/**
 * Instances are immutable holders created only through inflate or bind. Each field keeps the view
 * object found at bind time for the life of the binding.
 */
public final class TradeTabStopLossSectionBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. It is the same object bind received, cast to
   * ExpandableLayout.
   */
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final SwitchCompat tradeTabStopLossCheckbox;

  @NonNull
  public final SuisseTextView tradeTabStopLossError;

  @NonNull
  public final LinearLayout tradeTabStopLossErrorLayout;

  @NonNull
  public final ImageButton tradeTabStopLossInfoButton;

  @NonNull
  public final SuisseTextView tradeTabStopLossMinPl;

  @NonNull
  public final SuisseTextView tradeTabStopLossMinPrice;

  @NonNull
  public final SuisseTextView tradeTabStopLossOffset;

  @NonNull
  public final FrameLayout tradeTabStopLossPl;

  @NonNull
  public final ImageView tradeTabStopLossPlMinus;

  @NonNull
  public final ImageView tradeTabStopLossPlPlus;

  @NonNull
  public final SuisseTextView tradeTabStopLossPlTitle;

  /**
   * Typed as EditTradeTabValue, so bind's lookup assigns straight into this type. A view under
   * this id of another class fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditTradeTabValue tradeTabStopLossPlValue;

  @NonNull
  public final FrameLayout tradeTabStopLossPrice;

  @NonNull
  public final ImageView tradeTabStopLossPriceMinus;

  @NonNull
  public final ImageView tradeTabStopLossPricePlus;

  @NonNull
  public final SuisseTextView tradeTabStopLossPriceTitle;

  @NonNull
  public final EditTradeTabValue tradeTabStopLossPriceValue;

  /**
   * The constructor is private so that bind's checks cannot be skipped. The parameter order
   * matches the lookup order in bind, and swapping two parameters of the same type would compile
   * but bind the wrong views.
   */
  private TradeTabStopLossSectionBinding(@NonNull ExpandableLayout rootView,
      @NonNull SwitchCompat tradeTabStopLossCheckbox, @NonNull SuisseTextView tradeTabStopLossError,
      @NonNull LinearLayout tradeTabStopLossErrorLayout,
      @NonNull ImageButton tradeTabStopLossInfoButton,
      @NonNull SuisseTextView tradeTabStopLossMinPl, @NonNull SuisseTextView tradeTabStopLossMinPrice,
      @NonNull SuisseTextView tradeTabStopLossOffset, @NonNull FrameLayout tradeTabStopLossPl,
      @NonNull ImageView tradeTabStopLossPlMinus, @NonNull ImageView tradeTabStopLossPlPlus,
      @NonNull SuisseTextView tradeTabStopLossPlTitle, @NonNull EditTradeTabValue tradeTabStopLossPlValue,
      @NonNull FrameLayout tradeTabStopLossPrice, @NonNull ImageView tradeTabStopLossPriceMinus,
      @NonNull ImageView tradeTabStopLossPricePlus,
      @NonNull SuisseTextView tradeTabStopLossPriceTitle,
      @NonNull EditTradeTabValue tradeTabStopLossPriceValue) {
    this.rootView = rootView;
    this.tradeTabStopLossCheckbox = tradeTabStopLossCheckbox;
    this.tradeTabStopLossError = tradeTabStopLossError;
    this.tradeTabStopLossErrorLayout = tradeTabStopLossErrorLayout;
    this.tradeTabStopLossInfoButton = tradeTabStopLossInfoButton;
    this.tradeTabStopLossMinPl = tradeTabStopLossMinPl;
    this.tradeTabStopLossMinPrice = tradeTabStopLossMinPrice;
    this.tradeTabStopLossOffset = tradeTabStopLossOffset;
    this.tradeTabStopLossPl = tradeTabStopLossPl;
    this.tradeTabStopLossPlMinus = tradeTabStopLossPlMinus;
    this.tradeTabStopLossPlPlus = tradeTabStopLossPlPlus;
    this.tradeTabStopLossPlTitle = tradeTabStopLossPlTitle;
    this.tradeTabStopLossPlValue = tradeTabStopLossPlValue;
    this.tradeTabStopLossPrice = tradeTabStopLossPrice;
    this.tradeTabStopLossPriceMinus = tradeTabStopLossPriceMinus;
    this.tradeTabStopLossPricePlus = tradeTabStopLossPricePlus;
    this.tradeTabStopLossPriceTitle = tradeTabStopLossPriceTitle;
    this.tradeTabStopLossPriceValue = tradeTabStopLossPriceValue;
  }

  /**
   * This returns the root that bind received, for callers that add the section to a container or
   * read its ExpandableLayout state.
   */
  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTabStopLossSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root's XML layout params are then not applied,
    // and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabStopLossSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment stays false so that inflate returns the
    // layout's own root rather than the parent. bind needs that root for the ExpandableLayout
    // cast.
    View root = inflater.inflate(R.layout.trade_tab_stop_loss_section, parent, false);
    // Attaching is done by hand after inflating. This path requires a non-null parent, because a
    // null parent with true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an ExpandableLayout whose descendants carry all seventeen ids below. The
   * lookups search beneath rootView, so a matching id on rootView itself does not satisfy them.
   */
  @NonNull
  public static TradeTabStopLossSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit. Every lookup writes its id into id first,
    // so on a break id names the first absent view in this order; for example, with both the error
    // layout and the price title missing, the error layout is reported.
    missingId: {
      id = R.id.trade_tab_stop_loss_checkbox;
      SwitchCompat tradeTabStopLossCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossCheckbox == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_error;
      SuisseTextView tradeTabStopLossError = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossError == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_error_layout;
      LinearLayout tradeTabStopLossErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossErrorLayout == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_info_button;
      ImageButton tradeTabStopLossInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossInfoButton == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_min_pl;
      SuisseTextView tradeTabStopLossMinPl = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossMinPl == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_min_price;
      SuisseTextView tradeTabStopLossMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossMinPrice == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_offset;
      SuisseTextView tradeTabStopLossOffset = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossOffset == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_pl;
      FrameLayout tradeTabStopLossPl = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPl == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_pl_minus;
      ImageView tradeTabStopLossPlMinus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPlMinus == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_pl_plus;
      ImageView tradeTabStopLossPlPlus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPlPlus == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_pl_title;
      SuisseTextView tradeTabStopLossPlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPlTitle == null) {
        break missingId;
      }

      // The pl value and the price value further down share the class EditTradeTabValue, so each
      // is matched only by its id. Giving both the same id in the layout would bind one view to
      // both fields.
      id = R.id.trade_tab_stop_loss_pl_value;
      EditTradeTabValue tradeTabStopLossPlValue = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPlValue == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_price;
      FrameLayout tradeTabStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPrice == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_price_minus;
      ImageView tradeTabStopLossPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPriceMinus == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_price_plus;
      ImageView tradeTabStopLossPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPricePlus == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_price_title;
      SuisseTextView tradeTabStopLossPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPriceTitle == null) {
        break missingId;
      }

      id = R.id.trade_tab_stop_loss_price_value;
      EditTradeTabValue tradeTabStopLossPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabStopLossPriceValue == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass, so every argument is non-null. The cast of
      // rootView can still throw if the layout's root element is not an ExpandableLayout.
      return new TradeTabStopLossSectionBinding((ExpandableLayout) rootView,
          tradeTabStopLossCheckbox, tradeTabStopLossError, tradeTabStopLossErrorLayout,
          tradeTabStopLossInfoButton, tradeTabStopLossMinPl, tradeTabStopLossMinPrice,
          tradeTabStopLossOffset, tradeTabStopLossPl, tradeTabStopLossPlMinus, tradeTabStopLossPlPlus,
          tradeTabStopLossPlTitle, tradeTabStopLossPlValue, tradeTabStopLossPrice,
          tradeTabStopLossPriceMinus, tradeTabStopLossPricePlus, tradeTabStopLossPriceTitle,
          tradeTabStopLossPriceValue);
    }
    // Converts the integer id to its resource name for the message, so a failure names the view
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the view name, thrown during bind rather
    // than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
