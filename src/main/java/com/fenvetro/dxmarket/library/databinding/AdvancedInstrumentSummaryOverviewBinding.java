/*
 * Wraps the advanced instrument summary screen, a scroll view holding a details section and a set
 * of frame containers, and exposes each of those views as a final field. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child by id in a fixed order and hands the
 * details subtree to its own binding class. It stops at the first id it cannot find and throws
 * with that id's resource name, so a constructed instance holds only non-null views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * A view binding class for the {@code advanced_instrument_summary_overview.xml} layout file.
 */
public final class AdvancedInstrumentSummaryOverviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it to the same NestedScrollView object as
     * instrumentSummaryScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Nested binding built from the instrument_details child, so its inner views are reached
     * through this object rather than through a bare View.
     */
    @NonNull
    public final InstrumentSummaryInstrumentDetailsLayoutBinding instrumentDetails;

    @NonNull
    public final FrameLayout instrumentOrdersLayout;

    @NonNull
    public final FrameLayout instrumentPositionsLayout;

    @NonNull
    public final FrameLayout instrumentSummaryAlerts;

    @NonNull
    public final FrameLayout instrumentSummaryChartVcLayout;

    @NonNull
    public final FrameLayout instrumentSummaryMarketStatusLayout;

    /**
     * Not looked up by id: bind reuses the root itself, so this field and getRoot return one
     * object.
     */
    @NonNull
    public final NestedScrollView instrumentSummaryScrollView;

    @NonNull
    public final FrameLayout instrumentSummaryStatistics;

    @NonNull
    public final FrameLayout instrumentTodaysChangeLayout;

    @NonNull
    public final FrameLayout isntrumentSummarySignal;

    /**
     * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
     * non-null annotations true.
     */
    private AdvancedInstrumentSummaryOverviewBinding(@NonNull NestedScrollView rootView,
            @NonNull InstrumentSummaryInstrumentDetailsLayoutBinding instrumentDetails,
            @NonNull FrameLayout instrumentOrdersLayout,
            @NonNull FrameLayout instrumentPositionsLayout,
            @NonNull FrameLayout instrumentSummaryAlerts,
            @NonNull FrameLayout instrumentSummaryChartVcLayout,
            @NonNull FrameLayout instrumentSummaryMarketStatusLayout,
            @NonNull NestedScrollView instrumentSummaryScrollView,
            @NonNull FrameLayout instrumentSummaryStatistics,
            @NonNull FrameLayout instrumentTodaysChangeLayout,
            @NonNull FrameLayout isntrumentSummarySignal) {
        this.rootView = rootView;
        this.instrumentDetails = instrumentDetails;
        this.instrumentOrdersLayout = instrumentOrdersLayout;
        this.instrumentPositionsLayout = instrumentPositionsLayout;
        this.instrumentSummaryAlerts = instrumentSummaryAlerts;
        this.instrumentSummaryChartVcLayout = instrumentSummaryChartVcLayout;
        this.instrumentSummaryMarketStatusLayout = instrumentSummaryMarketStatusLayout;
        this.instrumentSummaryScrollView = instrumentSummaryScrollView;
        this.instrumentSummaryStatistics = instrumentSummaryStatistics;
        this.instrumentTodaysChangeLayout = instrumentTodaysChangeLayout;
        this.isntrumentSummarySignal = isntrumentSummarySignal;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvancedInstrumentSummaryOverviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvancedInstrumentSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // suited to parent without adding the view yet; the explicit addView below does the
        // attaching, so both overloads share one path into bind.
        View root = inflater.inflate(R.layout.advanced_instrument_summary_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvancedInstrumentSummaryOverviewBinding bind(@NonNull View rootView) {
        // Each missing view stores its id and breaks out to the error below.
        int id;
        // Labelled block: the success path returns from inside it, so reaching the code after it
        // means a lookup failed and id holds that view's id.
        missingId: {
            View instrumentDetails = ViewBindings.findChildViewById(rootView, R.id.instrument_details);
            if (instrumentDetails == null) {
                id = R.id.instrument_details;
                break missingId;
            }
            // Delegates to the nested binding's own bind, which checks the details subtree's
            // children and can throw for one of them before any later lookup here runs.
            InstrumentSummaryInstrumentDetailsLayoutBinding binding_instrumentDetails = InstrumentSummaryInstrumentDetailsLayoutBinding.bind(instrumentDetails);

            FrameLayout instrumentOrdersLayout = ViewBindings.findChildViewById(rootView, R.id.instrument_orders_layout);
            if (instrumentOrdersLayout == null) {
                id = R.id.instrument_orders_layout;
                break missingId;
            }

            FrameLayout instrumentPositionsLayout = ViewBindings.findChildViewById(rootView, R.id.instrument_positions_layout);
            if (instrumentPositionsLayout == null) {
                id = R.id.instrument_positions_layout;
                break missingId;
            }

            FrameLayout instrumentSummaryAlerts = ViewBindings.findChildViewById(rootView, R.id.instrument_summary_alerts);
            if (instrumentSummaryAlerts == null) {
                id = R.id.instrument_summary_alerts;
                break missingId;
            }

            FrameLayout instrumentSummaryChartVcLayout = ViewBindings.findChildViewById(rootView, R.id.instrument_summary_chart_vc_layout);
            if (instrumentSummaryChartVcLayout == null) {
                id = R.id.instrument_summary_chart_vc_layout;
                break missingId;
            }

            FrameLayout instrumentSummaryMarketStatusLayout = ViewBindings.findChildViewById(rootView, R.id.instrument_summary_market_status_layout);
            if (instrumentSummaryMarketStatusLayout == null) {
                id = R.id.instrument_summary_market_status_layout;
                break missingId;
            }

            // A cast rather than a lookup; a root of another type throws ClassCastException here,
            // after the earlier lookups have already passed.
            NestedScrollView instrumentSummaryScrollView = (NestedScrollView) rootView;

            FrameLayout instrumentSummaryStatistics = ViewBindings.findChildViewById(rootView, R.id.instrument_summary_statistics);
            if (instrumentSummaryStatistics == null) {
                id = R.id.instrument_summary_statistics;
                break missingId;
            }

            FrameLayout instrumentTodaysChangeLayout = ViewBindings.findChildViewById(rootView, R.id.instrument_todays_change_layout);
            if (instrumentTodaysChangeLayout == null) {
                id = R.id.instrument_todays_change_layout;
                break missingId;
            }

            FrameLayout isntrumentSummarySignal = ViewBindings.findChildViewById(rootView, R.id.isntrument_summary_signal);
            if (isntrumentSummarySignal == null) {
                id = R.id.isntrument_summary_signal;
                break missingId;
            }

            return new AdvancedInstrumentSummaryOverviewBinding((NestedScrollView) rootView, binding_instrumentDetails, instrumentOrdersLayout, instrumentPositionsLayout, instrumentSummaryAlerts, instrumentSummaryChartVcLayout, instrumentSummaryMarketStatusLayout, instrumentSummaryScrollView, instrumentSummaryStatistics, instrumentTodaysChangeLayout, isntrumentSummarySignal);
        }
        // getResourceName turns the int id into its package:type/entry form, so a missing
        // instrument_orders_layout shows up as a message ending in id/instrument_orders_layout
        // instead of a number. Only the first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
