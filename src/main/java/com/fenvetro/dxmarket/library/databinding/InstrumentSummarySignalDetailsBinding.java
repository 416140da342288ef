/*
 * Binds a LinearLayout root that holds an included row layout and an EmptyView, both required.
 * bind first looks up the included row's root by id and wraps it with
 * SignalsCardDetailsRowLayoutBinding.bind. It then looks up the EmptyView. Any miss throws with
 * the missing id's name. inflate inflates the resource and hands the root to bind.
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

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding for the instrument_summary_signal_details view.
 */
public final class InstrumentSummarySignalDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding for the included row rather than a plain view.
     */
    @NonNull
    public final SignalsCardDetailsRowLayoutBinding instrumentSummarySignalData;

    @NonNull
    public final EmptyView instrumentSummarySignalRestriction;

    private InstrumentSummarySignalDetailsBinding(@NonNull final LinearLayout rootView, @NonNull final SignalsCardDetailsRowLayoutBinding instrumentSummarySignalData, @NonNull final EmptyView instrumentSummarySignalRestriction) {
        this.rootView = rootView;
        this.instrumentSummarySignalData = instrumentSummarySignalData;
        this.instrumentSummarySignalRestriction = instrumentSummarySignalRestriction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstrumentSummarySignalDetailsBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the view that was absent.
        // With the row present but the EmptyView absent, the message names the restriction id.
        missingId: {
            id = R.id.instrument_summary_signal_data;
            View instrumentSummarySignalData = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummarySignalData == null) {
                break missingId;
            }
            // The nested bind runs before the restriction lookup, so any exception it raises
            // propagates out of this method before the EmptyView is looked up.
            SignalsCardDetailsRowLayoutBinding _instrumentSummarySignalData = SignalsCardDetailsRowLayoutBinding.bind(instrumentSummarySignalData);

            id = R.id.instrument_summary_signal_restriction;
            EmptyView instrumentSummarySignalRestriction = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummarySignalRestriction == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups. A root of another type therefore
            // surfaces as ClassCastException only once the children are found.
            return new InstrumentSummarySignalDetailsBinding((LinearLayout) rootView, _instrumentSummarySignalData, instrumentSummarySignalRestriction);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InstrumentSummarySignalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstrumentSummarySignalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.instrument_summary_signal_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
