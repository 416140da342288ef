/*
 * Binds the orders section layout: a FrameLayout root holding a RecyclerView and a see-all text
 * view, both required. inflate inflates the resource and passes the root to bind. bind checks the
 * two children in order and either returns the binding or throws, naming the first missing id. The
 * root is stored both as rootView and as the public instrumentSummaryOrdersLayout.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding for the instrument_summary_orders_layout view.
 */
public final class InstrumentSummaryOrdersLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same view as rootView; bind assigns the cast root here rather than finding a
     * child.
     */
    @NonNull
    public final FrameLayout instrumentSummaryOrdersLayout;

    @NonNull
    public final RecyclerView instrumentSummaryOrdersRv;

    @NonNull
    public final SuisseTextView instrumentSummaryOrdersSeeAll;

    private InstrumentSummaryOrdersLayoutBinding(@NonNull final FrameLayout rootView, @NonNull final FrameLayout instrumentSummaryOrdersLayout, @NonNull final RecyclerView instrumentSummaryOrdersRv, @NonNull final SuisseTextView instrumentSummaryOrdersSeeAll) {
        this.rootView = rootView;
        this.instrumentSummaryOrdersLayout = instrumentSummaryOrdersLayout;
        this.instrumentSummaryOrdersRv = instrumentSummaryOrdersRv;
        this.instrumentSummaryOrdersSeeAll = instrumentSummaryOrdersSeeAll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstrumentSummaryOrdersLayoutBinding bind(@NonNull final View rootView) {
        int id;
        // id is updated before each lookup so that after a break it names the failed view. A
        // layout with the list but no see-all view yields a message for the see-all id.
        missingId: {
            // Casting first means a root that is not a FrameLayout fails with ClassCastException
            // before any child is checked.
            FrameLayout instrumentSummaryOrdersLayout = (FrameLayout) rootView;
            id = R.id.instrument_summary_orders_rv;
            RecyclerView instrumentSummaryOrdersRv = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrdersRv == null) {
                break missingId;
            }

            id = R.id.instrument_summary_orders_see_all;
            SuisseTextView instrumentSummaryOrdersSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrdersSeeAll == null) {
                break missingId;
            }

            return new InstrumentSummaryOrdersLayoutBinding((FrameLayout) rootView, instrumentSummaryOrdersLayout, instrumentSummaryOrdersRv, instrumentSummaryOrdersSeeAll);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InstrumentSummaryOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstrumentSummaryOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root rather than parent. That
        // root is what bind expects, and it is attached by hand below when requested.
        View root = inflater.inflate(R.layout.instrument_summary_orders_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
