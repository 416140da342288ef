/*
 * Binds the instrument positions section: a FrameLayout root containing a LinearLayout, a
 * RecyclerView and two text views, all four required. inflate inflates the layout resource and
 * hands the root to bind. bind looks the children up by id in declaration order and either returns
 * the binding or throws an exception naming the first id it could not find. The root is kept both
 * as rootView and as the public instrumentSummaryContainer.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding for the instrument_summary_positions view.
 */
public final class InstrumentSummaryPositionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, set from the cast root in bind rather than from a lookup.
     */
    @NonNull
    public final FrameLayout instrumentSummaryContainer;

    @NonNull
    public final SuisseTextView instrumentSummaryPositionsFpl;

    @NonNull
    public final LinearLayout instrumentSummaryPositionsLayout;

    @NonNull
    public final RecyclerView instrumentSummaryPositionsRv;

    @NonNull
    public final SuisseTextView instrumentSummaryPositionsSeeAll;

    /**
     * Reached only from bind, once all four lookups have returned non-null views.
     */
    private InstrumentSummaryPositionsBinding(@NonNull final FrameLayout rootView, @NonNull final FrameLayout instrumentSummaryContainer, @NonNull final SuisseTextView instrumentSummaryPositionsFpl, @NonNull final LinearLayout instrumentSummaryPositionsLayout, @NonNull final RecyclerView instrumentSummaryPositionsRv, @NonNull final SuisseTextView instrumentSummaryPositionsSeeAll) {
        this.rootView = rootView;
        this.instrumentSummaryContainer = instrumentSummaryContainer;
        this.instrumentSummaryPositionsFpl = instrumentSummaryPositionsFpl;
        this.instrumentSummaryPositionsLayout = instrumentSummaryPositionsLayout;
        this.instrumentSummaryPositionsRv = instrumentSummaryPositionsRv;
        this.instrumentSummaryPositionsSeeAll = instrumentSummaryPositionsSeeAll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstrumentSummaryPositionsBinding bind(@NonNull final View rootView) {
        int id;
        // Four lookups run in a fixed order, each first storing its id. A null result breaks out
        // of the block with id still set. So if the layout is absent, the message names the layout
        // id and the list and see-all lookups are skipped.
        missingId: {
            // The cast comes before the lookups, so a wrong root type throws ClassCastException
            // instead of a missing-view error.
            FrameLayout instrumentSummaryContainer = (FrameLayout) rootView;
            id = R.id.instrument_summary_positions_fpl;
            SuisseTextView instrumentSummaryPositionsFpl = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryPositionsFpl == null) {
                break missingId;
            }

            id = R.id.instrument_summary_positions_layout;
            LinearLayout instrumentSummaryPositionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryPositionsLayout == null) {
                break missingId;
            }

            id = R.id.instrument_summary_positions_rv;
            RecyclerView instrumentSummaryPositionsRv = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryPositionsRv == null) {
                break missingId;
            }

            id = R.id.instrument_summary_positions_see_all;
            SuisseTextView instrumentSummaryPositionsSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryPositionsSeeAll == null) {
                break missingId;
            }

            return new InstrumentSummaryPositionsBinding((FrameLayout) rootView, instrumentSummaryContainer, instrumentSummaryPositionsFpl, instrumentSummaryPositionsLayout, instrumentSummaryPositionsRv, instrumentSummaryPositionsSeeAll);
        }
        // Only reached by a break. getResourceName maps the int id to its resource name so the
        // message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InstrumentSummaryPositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstrumentSummaryPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // keeping the inflated view as the return value for bind.
        View root = inflater.inflate(R.layout.instrument_summary_positions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
