/*
 * Wraps advanced_instrument_statistics_layout, a LinearLayout holding seven SuisseTextView
 * children: one title and six percent-change views whose ids run from a day to a year. Calling
 * code inflates the layout through inflate or hands an existing view to bind. Bind then finds all
 * seven children and returns a holder whose fields are all non-null. If any child is absent, no
 * holder is built, and a NullPointerException names the first missing id.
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

public final class AdvancedInstrumentStatisticsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SuisseTextView instrumentStatisticPercentChangeDay;
    @NonNull
    public final SuisseTextView instrumentStatisticPercentChangeMonth;
    @NonNull
    public final SuisseTextView instrumentStatisticPercentChangeSixMonths;
    @NonNull
    public final SuisseTextView instrumentStatisticPercentChangeThreeMonths;
    @NonNull
    public final SuisseTextView instrumentStatisticPercentChangeWeek;
    @NonNull
    public final SuisseTextView instrumentStatisticPercentChangeYear;
    @NonNull
    public final SuisseTextView instrumentStatisticTitle;

    /**
     * Private and called only from bind, which passes the views in the same parameter order as the
     * fields.
     */
    private AdvancedInstrumentStatisticsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView instrumentStatisticPercentChangeDay,
            @NonNull SuisseTextView instrumentStatisticPercentChangeMonth,
            @NonNull SuisseTextView instrumentStatisticPercentChangeSixMonths,
            @NonNull SuisseTextView instrumentStatisticPercentChangeThreeMonths,
            @NonNull SuisseTextView instrumentStatisticPercentChangeWeek,
            @NonNull SuisseTextView instrumentStatisticPercentChangeYear,
            @NonNull SuisseTextView instrumentStatisticTitle) {
        this.rootView = rootView;
        this.instrumentStatisticPercentChangeDay = instrumentStatisticPercentChangeDay;
        this.instrumentStatisticPercentChangeMonth = instrumentStatisticPercentChangeMonth;
        this.instrumentStatisticPercentChangeSixMonths = instrumentStatisticPercentChangeSixMonths;
        this.instrumentStatisticPercentChangeThreeMonths = instrumentStatisticPercentChangeThreeMonths;
        this.instrumentStatisticPercentChangeWeek = instrumentStatisticPercentChangeWeek;
        this.instrumentStatisticPercentChangeYear = instrumentStatisticPercentChangeYear;
        this.instrumentStatisticTitle = instrumentStatisticTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvancedInstrumentStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvancedInstrumentStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView call below rather than by the inflater. That
        // way bind always receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.advanced_instrument_statistics_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvancedInstrumentStatisticsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // All seven lookups share one exit, and id is declared outside the block so it is still in
        // scope there. Each lookup sets id first, so a break leaves id naming the view that was
        // not found.
        missingId: {
            // Lookups follow declaration order, not period order: day, month, six months, three
            // months, week, year, then title. With week and title both absent, the message names
            // instrument_statistic_percent_change_week.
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

            id = R.id.instrument_statistic_percent_change_six_months;
            SuisseTextView instrumentStatisticPercentChangeSixMonths = ViewBindings.findChildViewById(rootView, id);
            if (instrumentStatisticPercentChangeSixMonths == null) {
                break missingId;
            }

            id = R.id.instrument_statistic_percent_change_three_months;
            SuisseTextView instrumentStatisticPercentChangeThreeMonths = ViewBindings.findChildViewById(rootView, id);
            if (instrumentStatisticPercentChangeThreeMonths == null) {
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
            // The title is looked up last, so it is reported only when every percent-change view
            // was found.
            if (instrumentStatisticTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException on this cast.
            return new AdvancedInstrumentStatisticsLayoutBinding((LinearLayout) rootView,
                    instrumentStatisticPercentChangeDay, instrumentStatisticPercentChangeMonth,
                    instrumentStatisticPercentChangeSixMonths, instrumentStatisticPercentChangeThreeMonths,
                    instrumentStatisticPercentChangeWeek, instrumentStatisticPercentChangeYear,
                    instrumentStatisticTitle);
        }
        // getResourceName resolves the integer id into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
