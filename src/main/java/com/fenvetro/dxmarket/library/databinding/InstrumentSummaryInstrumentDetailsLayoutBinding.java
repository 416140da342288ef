/*
 * Wraps one inflated layout whose root is a FrameLayout and exposes its single required child text
 * view. Callers get an instance either from inflate, which inflates the layout resource and then
 * hands the root to bind, or from bind on a view inflated elsewhere. bind is the only place the
 * child lookup and validation happen.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding for the instrument_summary_instrument_details_layout view.
 */
public final class InstrumentSummaryInstrumentDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuisseTextView navigationItemTitle;

    private InstrumentSummaryInstrumentDetailsLayoutBinding(@NonNull final FrameLayout rootView, @NonNull final SuisseTextView navigationItemTitle) {
        this.rootView = rootView;
        this.navigationItemTitle = navigationItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstrumentSummaryInstrumentDetailsLayoutBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return. id keeps the resource id
        // that failed, so the message after the block can name it.
        missingId: {
            id = R.id.navigation_item_title;
            SuisseTextView navigationItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (navigationItemTitle == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root of another type fails here
            // with a ClassCastException rather than with the missing-view error.
            return new InstrumentSummaryInstrumentDetailsLayoutBinding((FrameLayout) rootView, navigationItemTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InstrumentSummaryInstrumentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstrumentSummaryInstrumentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.instrument_summary_instrument_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
