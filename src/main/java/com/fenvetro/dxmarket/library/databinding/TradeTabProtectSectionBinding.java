/*
 * Binds one inflated layout, whose root is an ExpandableLayout, to final typed fields, so callers
 * can reach the protect section's switch, texts, icons, guideline and trading-hours minus/plus
 * controls without their own lookups. Callers either call inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on a view tree they already hold. bind resolves
 * each required child by id in a fixed order. It then either builds the binding with all of them
 * or throws, so a returned instance never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.ExpandableLayout;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Instances are immutable: each field is set once in the private constructor, and the only way to
 * get one is through inflate or bind.
 */
public final class TradeTabProtectSectionBinding implements ViewBinding {
  /**
   * The layout's root is kept private and is read only through getRoot, while the child views are
   * public fields.
   */
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final SuisseTextView tradeTabProtectBadgeNew;

  @NonNull
  public final SwitchCompat tradeTabProtectCheckbox;

  @NonNull
  public final SuisseTextView tradeTabProtectDisableReason;

  @NonNull
  public final SuisseTextView tradeTabProtectDurationTitle;

  @NonNull
  public final SuisseTextView tradeTabProtectExpirationTime;

  @NonNull
  public final ImageView tradeTabProtectGuardIcon;

  /**
   * This is a ConstraintLayout Guideline, a layout helper that draws nothing. It is still required
   * like the other views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline tradeTabProtectGuideline;

  @NonNull
  public final ImageButton tradeTabProtectInfo;

  @NonNull
  public final SuisseTextView tradeTabProtectPrice;

  @NonNull
  public final SuisseTextView tradeTabProtectText;

  @NonNull
  public final LinearLayout tradeTabProtectTextLayout;

  @NonNull
  public final SuisseTextView tradeTabProtectTradingHours;

  @NonNull
  public final FrameLayout tradeTabProtectTradingHoursField;

  @NonNull
  public final ImageView tradeTabProtectTradingHoursMinus;

  @NonNull
  public final ImageView tradeTabProtectTradingHoursPlus;

  /**
   * The constructor is private, so every instance has passed bind's null checks. It stores the
   * arguments as given, in the same order that bind looks them up.
   */
  private TradeTabProtectSectionBinding(@NonNull ExpandableLayout rootView,
      @NonNull SuisseTextView tradeTabProtectBadgeNew, @NonNull SwitchCompat tradeTabProtectCheckbox,
      @NonNull SuisseTextView tradeTabProtectDisableReason,
      @NonNull SuisseTextView tradeTabProtectDurationTitle,
      @NonNull SuisseTextView tradeTabProtectExpirationTime, @NonNull ImageView tradeTabProtectGuardIcon,
      @NonNull Guideline tradeTabProtectGuideline, @NonNull ImageButton tradeTabProtectInfo,
      @NonNull SuisseTextView tradeTabProtectPrice, @NonNull SuisseTextView tradeTabProtectText,
      @NonNull LinearLayout tradeTabProtectTextLayout,
      @NonNull SuisseTextView tradeTabProtectTradingHours,
      @NonNull FrameLayout tradeTabProtectTradingHoursField,
      @NonNull ImageView tradeTabProtectTradingHoursMinus,
      @NonNull ImageView tradeTabProtectTradingHoursPlus) {
    this.rootView = rootView;
    this.tradeTabProtectBadgeNew = tradeTabProtectBadgeNew;
    this.tradeTabProtectCheckbox = tradeTabProtectCheckbox;
    this.tradeTabProtectDisableReason = tradeTabProtectDisableReason;
    this.tradeTabProtectDurationTitle = tradeTabProtectDurationTitle;
    this.tradeTabProtectExpirationTime = tradeTabProtectExpirationTime;
    this.tradeTabProtectGuardIcon = tradeTabProtectGuardIcon;
    this.tradeTabProtectGuideline = tradeTabProtectGuideline;
    this.tradeTabProtectInfo = tradeTabProtectInfo;
    this.tradeTabProtectPrice = tradeTabProtectPrice;
    this.tradeTabProtectText = tradeTabProtectText;
    this.tradeTabProtectTextLayout = tradeTabProtectTextLayout;
    this.tradeTabProtectTradingHours = tradeTabProtectTradingHours;
    this.tradeTabProtectTradingHoursField = tradeTabProtectTradingHoursField;
    this.tradeTabProtectTradingHoursMinus = tradeTabProtectTradingHoursMinus;
    this.tradeTabProtectTradingHoursPlus = tradeTabProtectTradingHoursPlus;
  }

  /**
   * This returns the same root view that was handed to bind, typed as ExpandableLayout because
   * bind casts it.
   */
  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTabProtectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the root gets no layout params
    // from a container. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabProtectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are built for the root, but attachment is
    // always false here. With true, inflate would return the parent instead of the root, and bind
    // would then receive the wrong view.
    View root = inflater.inflate(R.layout.trade_tab_protect_section, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids below. rootView itself must be an
   * ExpandableLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static TradeTabProtectSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the first missing view's id. For example, if both the checkbox and the price view
    // are absent, only the checkbox id is reported, because it is checked earlier.
    missingId: {
      id = R.id.trade_tab_protect_badge_new;
      SuisseTextView tradeTabProtectBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectBadgeNew == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_checkbox;
      SwitchCompat tradeTabProtectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectCheckbox == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_disable_reason;
      SuisseTextView tradeTabProtectDisableReason = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectDisableReason == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_duration_title;
      SuisseTextView tradeTabProtectDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectDurationTitle == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_expiration_time;
      SuisseTextView tradeTabProtectExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectExpirationTime == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_guard_icon;
      ImageView tradeTabProtectGuardIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectGuardIcon == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_guideline;
      Guideline tradeTabProtectGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectGuideline == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_info;
      ImageButton tradeTabProtectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectInfo == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_price;
      SuisseTextView tradeTabProtectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectPrice == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_text;
      SuisseTextView tradeTabProtectText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectText == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_text_layout;
      LinearLayout tradeTabProtectTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectTextLayout == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_trading_hours;
      SuisseTextView tradeTabProtectTradingHours = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectTradingHours == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_trading_hours_field;
      FrameLayout tradeTabProtectTradingHoursField = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectTradingHoursField == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_trading_hours_minus;
      ImageView tradeTabProtectTradingHoursMinus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectTradingHoursMinus == null) {
        break missingId;
      }

      id = R.id.trade_tab_protect_trading_hours_plus;
      ImageView tradeTabProtectTradingHoursPlus = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabProtectTradingHoursPlus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what keeps the
      // constructor's @NonNull parameters true.
      return new TradeTabProtectSectionBinding((ExpandableLayout) rootView, tradeTabProtectBadgeNew,
          tradeTabProtectCheckbox, tradeTabProtectDisableReason, tradeTabProtectDurationTitle,
          tradeTabProtectExpirationTime, tradeTabProtectGuardIcon, tradeTabProtectGuideline,
          tradeTabProtectInfo, tradeTabProtectPrice, tradeTabProtectText, tradeTabProtectTextLayout,
          tradeTabProtectTradingHours, tradeTabProtectTradingHoursField,
          tradeTabProtectTradingHoursMinus, tradeTabProtectTradingHoursPlus);
    }
    // The numeric id is turned into its resource name, so the message names the missing view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, instead of later as a null field access in the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
