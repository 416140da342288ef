/*
 * Binds a filter panel rooted in a LinearLayout. The panel holds a RadioGroup of filter buttons
 * (all, custom, last 7, 30 and 365 days, this month, this year) and a custom range container with
 * from and to date text views. bind looks up eleven child views in sequence and stops at the first
 * missing one, throwing a NullPointerException that names its resource. On success it casts the
 * root and builds the binding with every field set. The inflate overloads inflate the panel
 * unattached, optionally add it to a parent, and delegate to bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.history.filter.FilterRadioButton;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ThFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group is bound alongside each of its buttons, so a caller can read the checked state from
   * the group or reach any button directly.
   */
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SuisseTextView fromDate;

  @NonNull
  public final FilterRadioButton historyFilterAll;

  @NonNull
  public final FilterRadioButton historyFilterCustom;

  @NonNull
  public final FilterRadioButton historyFilterLast30Days;

  @NonNull
  public final FilterRadioButton historyFilterLast365Days;

  @NonNull
  public final FilterRadioButton historyFilterLast7Days;

  @NonNull
  public final FilterRadioButton historyFilterThisMonth;

  @NonNull
  public final FilterRadioButton historyFilterThisYear;

  @NonNull
  public final LinearLayout thCustomFilterRange;

  @NonNull
  public final SuisseTextView toDate;

  private ThFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup filterGroup,
      @NonNull SuisseTextView fromDate, @NonNull FilterRadioButton historyFilterAll,
      @NonNull FilterRadioButton historyFilterCustom,
      @NonNull FilterRadioButton historyFilterLast30Days,
      @NonNull FilterRadioButton historyFilterLast365Days,
      @NonNull FilterRadioButton historyFilterLast7Days,
      @NonNull FilterRadioButton historyFilterThisMonth,
      @NonNull FilterRadioButton historyFilterThisYear,
      @NonNull LinearLayout thCustomFilterRange, @NonNull SuisseTextView toDate) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.fromDate = fromDate;
    this.historyFilterAll = historyFilterAll;
    this.historyFilterCustom = historyFilterCustom;
    this.historyFilterLast30Days = historyFilterLast30Days;
    this.historyFilterLast365Days = historyFilterLast365Days;
    this.historyFilterLast7Days = historyFilterLast7Days;
    this.historyFilterThisMonth = historyFilterThisMonth;
    this.historyFilterThisYear = historyFilterThisYear;
    this.thCustomFilterRange = thCustomFilterRange;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThFilterLayoutBinding bind(@NonNull View rootView) {
    // Lookups follow the ids in alphabetical order rather than screen order, so
    // history_filter_last_7_days is checked after the 30- and 365-day buttons; if all three were
    // missing, the message would name history_filter_last_30_days.
    int id;
    missingId: {
      id = R.id.filter_group;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.from_date;
      SuisseTextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.history_filter_all;
      FilterRadioButton historyFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterAll == null) {
        break missingId;
      }

      id = R.id.history_filter_custom;
      FilterRadioButton historyFilterCustom = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterCustom == null) {
        break missingId;
      }

      id = R.id.history_filter_last_30_days;
      FilterRadioButton historyFilterLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterLast30Days == null) {
        break missingId;
      }

      id = R.id.history_filter_last_365_days;
      FilterRadioButton historyFilterLast365Days = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterLast365Days == null) {
        break missingId;
      }

      id = R.id.history_filter_last_7_days;
      FilterRadioButton historyFilterLast7Days = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterLast7Days == null) {
        break missingId;
      }

      id = R.id.history_filter_this_month;
      FilterRadioButton historyFilterThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterThisMonth == null) {
        break missingId;
      }

      id = R.id.history_filter_this_year;
      FilterRadioButton historyFilterThisYear = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterThisYear == null) {
        break missingId;
      }

      // The range container and its two date views are separate required ids, so each must exist
      // even when only one of them is used at a time.
      id = R.id.th_custom_filter_range;
      LinearLayout thCustomFilterRange = ViewBindings.findChildViewById(rootView, id);
      if (thCustomFilterRange == null) {
        break missingId;
      }

      id = R.id.to_date;
      SuisseTextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root cast expects a
      // LinearLayout and throws a ClassCastException otherwise.
      return new ThFilterLayoutBinding((LinearLayout) rootView, filterGroup, fromDate,
          historyFilterAll, historyFilterCustom, historyFilterLast30Days, historyFilterLast365Days,
          historyFilterLast7Days, historyFilterThisMonth, historyFilterThisYear, thCustomFilterRange,
          toDate);
    }
    // Only reached through a break, with id still holding the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the panel is inflated without parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflated panel, not the parent, as the view that bind
    // receives; attachToParent true therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.th_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
