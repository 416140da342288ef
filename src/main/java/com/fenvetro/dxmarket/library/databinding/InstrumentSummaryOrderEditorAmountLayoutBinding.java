/*
 * Binds the amount editor layout, whose root is a ConstraintLayout, to eight required child views.
 * inflate inflates the layout resource and hands the root to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws, naming the first id that was not
 * found. The root is exposed twice: privately as rootView for getRoot, and publicly as
 * instrumentSummaryOrderEditorAmount. Both fields hold the same object.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.text.EditTradeTabValue;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding for the instrument_summary_order_editor_amount_layout view.
 */
public final class InstrumentSummaryOrderEditorAmountLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field instead of searching for
     * a child.
     */
    @NonNull
    public final ConstraintLayout instrumentSummaryOrderEditorAmount;

    @NonNull
    public final SuisseTextView instrumentSummaryOrderEditorAmountLabel;

    @NonNull
    public final View instrumentSummaryOrderEditorAmountSelector;

    @NonNull
    public final EditTradeTabValue instrumentSummaryOrderEditorAmountValue;

    @NonNull
    public final FrameLayout instrumentSummaryOrderEditorErrorLayout;

    @NonNull
    public final SuisseTextView instrumentSummaryOrderEditorErrorText;

    @NonNull
    public final ImageView instrumentSummaryOrderEditorKeyboardIcon;

    @NonNull
    public final SuisseTextView instrumentSummaryOrderEditorLotLabel;

    @NonNull
    public final SuisseTextView instrumentSummaryOrderEditorLotValue;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no field is ever
     * null.
     */
    private InstrumentSummaryOrderEditorAmountLayoutBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout instrumentSummaryOrderEditorAmount, @NonNull final SuisseTextView instrumentSummaryOrderEditorAmountLabel, @NonNull final View instrumentSummaryOrderEditorAmountSelector, @NonNull final EditTradeTabValue instrumentSummaryOrderEditorAmountValue, @NonNull final FrameLayout instrumentSummaryOrderEditorErrorLayout, @NonNull final SuisseTextView instrumentSummaryOrderEditorErrorText, @NonNull final ImageView instrumentSummaryOrderEditorKeyboardIcon, @NonNull final SuisseTextView instrumentSummaryOrderEditorLotLabel, @NonNull final SuisseTextView instrumentSummaryOrderEditorLotValue) {
        this.rootView = rootView;
        this.instrumentSummaryOrderEditorAmount = instrumentSummaryOrderEditorAmount;
        this.instrumentSummaryOrderEditorAmountLabel = instrumentSummaryOrderEditorAmountLabel;
        this.instrumentSummaryOrderEditorAmountSelector = instrumentSummaryOrderEditorAmountSelector;
        this.instrumentSummaryOrderEditorAmountValue = instrumentSummaryOrderEditorAmountValue;
        this.instrumentSummaryOrderEditorErrorLayout = instrumentSummaryOrderEditorErrorLayout;
        this.instrumentSummaryOrderEditorErrorText = instrumentSummaryOrderEditorErrorText;
        this.instrumentSummaryOrderEditorKeyboardIcon = instrumentSummaryOrderEditorKeyboardIcon;
        this.instrumentSummaryOrderEditorLotLabel = instrumentSummaryOrderEditorLotLabel;
        this.instrumentSummaryOrderEditorLotValue = instrumentSummaryOrderEditorLotValue;
    }

    /**
     * Returns the ConstraintLayout type rather than a plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstrumentSummaryOrderEditorAmountLayoutBinding bind(@NonNull final View rootView) {
        int id;
        // Lookups run in the declared order, and each assigns id before searching. When one
        // returns null, the break leaves id holding exactly that missing view's id. For example,
        // if the label is found but the selector is not, the exception names the selector id and
        // the remaining six lookups never run.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing child is reported.
            ConstraintLayout instrumentSummaryOrderEditorAmount = (ConstraintLayout) rootView;
            id = R.id.instrument_summary_order_editor_amount_label;
            SuisseTextView instrumentSummaryOrderEditorAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrderEditorAmountLabel == null) {
                break missingId;
            }

            id = R.id.instrument_summary_order_editor_amount_selector;
            View instrumentSummaryOrderEditorAmountSelector = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrderEditorAmountSelector == null) {
                break missingId;
            }

            id = R.id.instrument_summary_order_editor_amount_value;
            EditTradeTabValue instrumentSummaryOrderEditorAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrderEditorAmountValue == null) {
                break missingId;
            }

            id = R.id.instrument_summary_order_editor_error_layout;
            FrameLayout instrumentSummaryOrderEditorErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrderEditorErrorLayout == null) {
                break missingId;
            }

            id = R.id.instrument_summary_order_editor_error_text;
            SuisseTextView instrumentSummaryOrderEditorErrorText = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrderEditorErrorText == null) {
                break missingId;
            }

            id = R.id.instrument_summary_order_editor_keyboard_icon;
            ImageView instrumentSummaryOrderEditorKeyboardIcon = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrderEditorKeyboardIcon == null) {
                break missingId;
            }

            id = R.id.instrument_summary_order_editor_lot_label;
            SuisseTextView instrumentSummaryOrderEditorLotLabel = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrderEditorLotLabel == null) {
                break missingId;
            }

            id = R.id.instrument_summary_order_editor_lot_value;
            SuisseTextView instrumentSummaryOrderEditorLotValue = ViewBindings.findChildViewById(rootView, id);
            if (instrumentSummaryOrderEditorLotValue == null) {
                break missingId;
            }

            return new InstrumentSummaryOrderEditorAmountLayoutBinding((ConstraintLayout) rootView, instrumentSummaryOrderEditorAmount, instrumentSummaryOrderEditorAmountLabel, instrumentSummaryOrderEditorAmountSelector, instrumentSummaryOrderEditorAmountValue, instrumentSummaryOrderEditorErrorLayout, instrumentSummaryOrderEditorErrorText, instrumentSummaryOrderEditorKeyboardIcon, instrumentSummaryOrderEditorLotLabel, instrumentSummaryOrderEditorLotValue);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        // This line is reached only through a break, never after the return.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InstrumentSummaryOrderEditorAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstrumentSummaryOrderEditorAmountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the inflater build layout params
        // suited to parent while still returning the inflated root itself, which is what bind
        // needs. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.instrument_summary_order_editor_amount_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so the lookups and casts are the
        // same on both paths.
        return bind(root);
    }
}
