/*
 * Binds the instrument statistics layout, rooted at a LinearLayout, to nine required children:
 * text views, a SentimentView and a RelativeLayout. Whether it starts from inflate or from an
 * existing root, control ends in bind. bind fetches each child by id in field order and keeps the
 * id of the current lookup, so a failure can be reported by name. Only when all nine are found
 * does it build the binding. Callers then read the final public fields instead of repeating
 * findViewById.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.SentimentView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Represent instrument_statistics_layout.xml
 */
public final class InstrumentStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView instrumentBuyersPercent;

  @NonNull
  public final SuisseTextView instrumentSellersPercent;

  @NonNull
  public final SentimentView instrumentSentiment;

  @NonNull
  public final SuisseTextView instrumentStatisticPercentChangeDay;

  @NonNull
  public final SuisseTextView instrumentStatisticPercentChangeMonth;

  @NonNull
  public final SuisseTextView instrumentStatisticPercentChangeWeek;

  @NonNull
  public final SuisseTextView instrumentStatisticPercentChangeYear;

  @NonNull
  public final SuisseTextView instrumentStatisticTitle;

  @NonNull
  public final RelativeLayout sentimentContentLayout;

  private InstrumentStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView instrumentBuyersPercent,
      @NonNull SuisseTextView instrumentSellersPercent,
      @NonNull SentimentView instrumentSentiment,
      @NonNull SuisseTextView instrumentStatisticPercentChangeDay,
      @NonNull SuisseTextView instrumentStatisticPercentChangeMonth,
      @NonNull SuisseTextView instrumentStatisticPercentChangeWeek,
      @NonNull SuisseTextView instrumentStatisticPercentChangeYear,
      @NonNull SuisseTextView instrumentStatisticTitle,
      @NonNull RelativeLayout sentimentContentLayout) {
    this.rootView = rootView;
    this.instrumentBuyersPercent = instrumentBuyersPercent;
    this.instrumentSellersPercent = instrumentSellersPercent;
    this.instrumentSentiment = instrumentSentiment;
    this.instrumentStatisticPercentChangeDay = instrumentStatisticPercentChangeDay;
    this.instrumentStatisticPercentChangeMonth = instrumentStatisticPercentChangeMonth;
    this.instrumentStatisticPercentChangeWeek = instrumentStatisticPercentChangeWeek;
    this.instrumentStatisticPercentChangeYear = instrumentStatisticPercentChangeYear;
    this.instrumentStatisticTitle = instrumentStatisticTitle;
    this.sentimentContentLayout = sentimentContentLayout;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers that need layout-specific
   * methods need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params; attaching is done separately
    // below so bind always starts from the inflated root.
    View root = inflater.inflate(R.layout.instrument_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The reported id is therefore the earliest
      // missing one in this order, not in the XML.
      id = R.id.instrument_buyers_percent;
      SuisseTextView instrumentBuyersPercent = ViewBindings.findChildViewById(rootView, id);
      if (instrumentBuyersPercent == null) {
        break missingId;
      }

      id = R.id.instrument_sellers_percent;
      SuisseTextView instrumentSellersPercent = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSellersPercent == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared SentimentView type becomes an implicit cast
      // at this assignment. A view with this id but another class would throw ClassCastException
      // here rather than return null.
      id = R.id.instrument_sentiment;
      SentimentView instrumentSentiment = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSentiment == null) {
        break missingId;
      }

      id = R.id.instrument_statistic_percent_change_day;
      SuisseTextView instrumentStatisticPercentChangeDay = ViewBindings.findChildViewById(rootView, id);
      if (instrumentStatisticPercentChangeDay == null) {
        break missingId;
      }

      id = R.id.instrument_statistic_percent_change_month;
      SuisseTextView instrumentStatisticPercentChangeMonth = ViewBindings.findChildViewById(rootView, id);
      if (instrumentStatisticPercentChangeMonth == null) {
        break missingId;
      }

      id = R.id.instrument_statistic_percent_change_week;
      SuisseTextView instrumentStatisticPercentChangeWeek = ViewBindings.findChildViewById(rootView, id);
      if (instrumentStatisticPercentChangeWeek == null) {
        break missingId;
      }

      id = R.id.instrument_statistic_percent_change_year;
      SuisseTextView instrumentStatisticPercentChangeYear = ViewBindings.findChildViewById(rootView, id);
      if (instrumentStatisticPercentChangeYear == null) {
        break missingId;
      }

      id = R.id.instrument_statistic_title;
      SuisseTextView instrumentStatisticTitle = ViewBindings.findChildViewById(rootView, id);
      if (instrumentStatisticTitle == null) {
        break missingId;
      }

      // Checked last, so a missing sentiment_content_layout is reported only after all eight
      // earlier views were found.
      id = R.id.sentiment_content_layout;
      RelativeLayout sentimentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentimentContentLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since seven of them are
      // SuisseTextView, swapping two would still compile but wire the wrong views to the fields.
      return new InstrumentStatisticsLayoutBinding((LinearLayout) rootView,
          instrumentBuyersPercent, instrumentSellersPercent, instrumentSentiment,
          instrumentStatisticPercentChangeDay, instrumentStatisticPercentChangeMonth,
          instrumentStatisticPercentChangeWeek, instrumentStatisticPercentChangeYear,
          instrumentStatisticTitle, sentimentContentLayout);
    }
    // Example: if only instrument_statistic_percent_change_week is missing, id holds that id when
    // the break runs. The message ends with its package:id/entry name, and the year, title and
    // container lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
