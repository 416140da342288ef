/*
 * Gives typed access to the four FrameLayout containers inside
 * advanced_instrument_details_controller_layout, whose root is a LinearLayout. Each container is
 * found once, when bind runs; inflate is only a convenience that inflates the layout and delegates
 * to bind. The class is final with a private constructor, so bind is the one way to obtain an
 * instance. As a result, every instance holds all four containers non-null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class AdvancedInstrumentDetailsControllerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout instrumentSummaryAdvancedModeLayout;
    @NonNull
    public final FrameLayout instrumentSummaryAmountContainer;
    @NonNull
    public final FrameLayout instrumentSummaryBuySellContainer;
    @NonNull
    public final FrameLayout instrumentSummaryTabsLayout;

    private AdvancedInstrumentDetailsControllerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout instrumentSummaryAdvancedModeLayout,
            @NonNull FrameLayout instrumentSummaryAmountContainer,
            @NonNull FrameLayout instrumentSummaryBuySellContainer,
            @NonNull FrameLayout instrumentSummaryTabsLayout) {
        this.rootView = rootView;
        this.instrumentSummaryAdvancedModeLayout = instrumentSummaryAdvancedModeLayout;
        this.instrumentSummaryAmountContainer = instrumentSummaryAmountContainer;
        this.instrumentSummaryBuySellContainer = instrumentSummaryBuySellContainer;
        this.instrumentSummaryTabsLayout = instrumentSummaryTabsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvancedInstrumentDetailsControllerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the layout gets no parent-derived layout parameters, and no attach is
        // attempted.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvancedInstrumentDetailsControllerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added below, after
        // inflation, when the flag is set.
        View root = inflater.inflate(R.layout.advanced_instrument_details_controller_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvancedInstrumentDetailsControllerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before it runs. When a check breaks out, id is exactly the id
        // that failed, so the throw below can report it.
        missingId: {
            // Lookups go from top to bottom. With the advanced mode layout and the tabs layout
            // both absent, only instrument_summary_advanced_mode_layout is reported.
            id = R.id.instrument_summary_advanced_mode_layout;
            FrameLayout instrumentSummaryAdvancedModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryAdvancedModeLayout == null) {
                break missingId;
            }

            id = R.id.instrument_summary_amount_container;
            FrameLayout instrumentSummaryAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryAmountContainer == null) {
                break missingId;
            }

            id = R.id.instrument_summary_buy_sell_container;
            FrameLayout instrumentSummaryBuySellContainer = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryBuySellContainer == null) {
                break missingId;
            }

            id = R.id.instrument_summary_tabs_layout;
            FrameLayout instrumentSummaryTabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryTabsLayout == null) {
                break missingId;
            }

            // Reached only once all four lookups have returned non-null views.
            return new AdvancedInstrumentDetailsControllerLayoutBinding((LinearLayout) rootView,
                    instrumentSummaryAdvancedModeLayout, instrumentSummaryAmountContainer,
                    instrumentSummaryBuySellContainer, instrumentSummaryTabsLayout);
        }
        // The exception carries the resolved resource name, not the integer id, so the log shows
        // which container the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
