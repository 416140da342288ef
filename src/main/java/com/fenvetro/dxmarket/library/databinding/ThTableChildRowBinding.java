/*
 * Holds typed references to the views of the th_table_child_row layout so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by id and wraps the insurance trade history sub-view in its own
 * nested binding. It then hands everything to the private constructor, the only place the final
 * fields are set. If any child is missing, bind throws instead of returning a partial binding.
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

public final class ThTableChildRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuisseTextView infoMessage;

    @NonNull
    public final SuisseTextView infoTitle;

    /**
     * Nested binding over the view with id insurance_trade_history_layout, giving access to that
     * sub-layout's own children rather than to the bare view.
     */
    @NonNull
    public final InsuranceTradeHistoryLayoutBinding insuranceTradeHistoryLayout;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final SuisseTextView thTableChildRowInstrumentDescription;

    private ThTableChildRowBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView infoMessage, @NonNull SuisseTextView infoTitle,
            @NonNull InsuranceTradeHistoryLayoutBinding insuranceTradeHistoryLayout,
            @NonNull LinearLayout textLayout,
            @NonNull SuisseTextView thTableChildRowInstrumentDescription) {
        this.rootView = rootView;
        this.infoMessage = infoMessage;
        this.infoTitle = infoTitle;
        this.insuranceTradeHistoryLayout = insuranceTradeHistoryLayout;
        this.textLayout = textLayout;
        this.thTableChildRowInstrumentDescription = thTableChildRowInstrumentDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout because it is cast just before construction; any other type
     * raises a ClassCastException, but only after every lookup has succeeded.
     */
    @NonNull
    public static ThTableChildRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before searching, so on a break the throw below reports
        // the view found missing. Checks run in the order written, so with two views absent only
        // the earlier one is named.
        missingId: {
            id = R.id.info_message;
            SuisseTextView infoMessage = ViewBindings.findChildViewById(rootView, id);
            if (infoMessage == null) {
                break missingId;
            }

            id = R.id.info_title;
            SuisseTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.insurance_trade_history_layout;
            View insuranceTradeHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceTradeHistoryLayout == null) {
                break missingId;
            }
            // The nested bind runs before text_layout is looked up, so an exception from it
            // propagates ahead of any later missing-view check.
            InsuranceTradeHistoryLayoutBinding binding_insuranceTradeHistoryLayout = InsuranceTradeHistoryLayoutBinding.bind(insuranceTradeHistoryLayout);

            id = R.id.text_layout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.th_table_child_row_instrument_description;
            SuisseTextView thTableChildRowInstrumentDescription = ViewBindings.findChildViewById(rootView, id);
            if (thTableChildRowInstrumentDescription == null) {
                break missingId;
            }

            return new ThTableChildRowBinding((LinearLayout) rootView, infoMessage, infoTitle,
                    binding_insuranceTradeHistoryLayout, textLayout,
                    thTableChildRowInstrumentDescription);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThTableChildRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThTableChildRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view, which is then attached by hand. When attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.th_table_child_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
