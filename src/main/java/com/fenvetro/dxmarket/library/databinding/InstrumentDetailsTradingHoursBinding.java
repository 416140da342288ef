/*
 * Binds the trading-hours block, a LinearLayout holding seven per-day sections and one time zone
 * text view. Each day section is wrapped in a BusinessWeekDayLayoutBinding. inflate builds the
 * layout and passes its root to bind, which looks up the eight children by ID and binds each day
 * section as soon as it is found. bind returns an object holding them only when all eight exist,
 * and InstrumentDetailsLayoutBinding.bind calls it on its trading-hours section.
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

public final class InstrumentDetailsTradingHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BusinessWeekDayLayoutBinding tradingHoursFriday;

  @NonNull
  public final BusinessWeekDayLayoutBinding tradingHoursMonday;

  @NonNull
  public final BusinessWeekDayLayoutBinding tradingHoursSaturday;

  @NonNull
  public final BusinessWeekDayLayoutBinding tradingHoursSunday;

  @NonNull
  public final BusinessWeekDayLayoutBinding tradingHoursThursday;

  /**
   * The only direct view field; the other seven are day bindings that hold their own child views.
   */
  @NonNull
  public final SuisseTextView tradingHoursTimeZone;

  @NonNull
  public final BusinessWeekDayLayoutBinding tradingHoursTuesday;

  @NonNull
  public final BusinessWeekDayLayoutBinding tradingHoursWednesday;

  /**
   * Parameters follow the alphabetical order of the field names, not weekday order, so Friday
   * comes first and Wednesday last. bind passes its locals in this same order.
   */
  private InstrumentDetailsTradingHoursBinding(@NonNull LinearLayout rootView,
      @NonNull BusinessWeekDayLayoutBinding tradingHoursFriday,
      @NonNull BusinessWeekDayLayoutBinding tradingHoursMonday,
      @NonNull BusinessWeekDayLayoutBinding tradingHoursSaturday,
      @NonNull BusinessWeekDayLayoutBinding tradingHoursSunday,
      @NonNull BusinessWeekDayLayoutBinding tradingHoursThursday,
      @NonNull SuisseTextView tradingHoursTimeZone,
      @NonNull BusinessWeekDayLayoutBinding tradingHoursTuesday,
      @NonNull BusinessWeekDayLayoutBinding tradingHoursWednesday) {
    this.rootView = rootView;
    this.tradingHoursFriday = tradingHoursFriday;
    this.tradingHoursMonday = tradingHoursMonday;
    this.tradingHoursSaturday = tradingHoursSaturday;
    this.tradingHoursSunday = tradingHoursSunday;
    this.tradingHoursThursday = tradingHoursThursday;
    this.tradingHoursTimeZone = tradingHoursTimeZone;
    this.tradingHoursTuesday = tradingHoursTuesday;
    this.tradingHoursWednesday = tradingHoursWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentDetailsTradingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentDetailsTradingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root. When attachToParent is true parent must be
    // non-null, since the root is added with addView afterwards.
    View root = inflater.inflate(R.layout.instrument_details_trading_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentDetailsTradingHoursBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order Friday, Monday, Saturday, Sunday, Thursday, time zone, Tuesday,
    // Wednesday, and id tracks the current one. A break therefore reports the first absent view;
    // for example, if both Sunday and Tuesday are missing, the message names trading_hours_sunday.
    missingId: {
      id = R.id.trading_hours_friday;
      View tradingHoursFriday = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursFriday == null) {
        break missingId;
      }
      // The day section is bound immediately, so whatever BusinessWeekDayLayoutBinding.bind does
      // with Friday's view happens before Monday is even looked up.
      BusinessWeekDayLayoutBinding binding_tradingHoursFriday = BusinessWeekDayLayoutBinding.bind(tradingHoursFriday);

      id = R.id.trading_hours_monday;
      View tradingHoursMonday = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursMonday == null) {
        break missingId;
      }
      BusinessWeekDayLayoutBinding binding_tradingHoursMonday = BusinessWeekDayLayoutBinding.bind(tradingHoursMonday);

      id = R.id.trading_hours_saturday;
      View tradingHoursSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursSaturday == null) {
        break missingId;
      }
      BusinessWeekDayLayoutBinding binding_tradingHoursSaturday = BusinessWeekDayLayoutBinding.bind(tradingHoursSaturday);

      id = R.id.trading_hours_sunday;
      View tradingHoursSunday = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursSunday == null) {
        break missingId;
      }
      BusinessWeekDayLayoutBinding binding_tradingHoursSunday = BusinessWeekDayLayoutBinding.bind(tradingHoursSunday);

      id = R.id.trading_hours_thursday;
      View tradingHoursThursday = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursThursday == null) {
        break missingId;
      }
      BusinessWeekDayLayoutBinding binding_tradingHoursThursday = BusinessWeekDayLayoutBinding.bind(tradingHoursThursday);

      id = R.id.trading_hours_time_zone;
      // The time zone view is used as found, with no nested binding, and goes straight into the
      // constructor.
      SuisseTextView tradingHoursTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursTimeZone == null) {
        break missingId;
      }

      id = R.id.trading_hours_tuesday;
      View tradingHoursTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursTuesday == null) {
        break missingId;
      }
      BusinessWeekDayLayoutBinding binding_tradingHoursTuesday = BusinessWeekDayLayoutBinding.bind(tradingHoursTuesday);

      id = R.id.trading_hours_wednesday;
      View tradingHoursWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursWednesday == null) {
        break missingId;
      }
      BusinessWeekDayLayoutBinding binding_tradingHoursWednesday = BusinessWeekDayLayoutBinding.bind(tradingHoursWednesday);

      // Reached only after all eight lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new InstrumentDetailsTradingHoursBinding((LinearLayout) rootView,
          binding_tradingHoursFriday, binding_tradingHoursMonday, binding_tradingHoursSaturday,
          binding_tradingHoursSunday, binding_tradingHoursThursday, tradingHoursTimeZone,
          binding_tradingHoursTuesday, binding_tradingHoursWednesday);
    }
    // Converts the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
