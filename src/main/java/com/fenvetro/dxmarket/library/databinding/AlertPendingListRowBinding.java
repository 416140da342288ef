/*
 * Inflates or wraps the alert_pending_list_row layout and keeps typed references to its five
 * descendants: three SuisseTextView labels and two ImageButtons, under a FrameLayout root. Both
 * inflate overloads end in bind, which does every lookup, so a binding object exists only once all
 * five views are found. Callers hold the returned instance and read its public fields instead of
 * calling findViewById themselves.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class AlertPendingListRowBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuisseTextView alertCondition;

    @NonNull
    public final SuisseTextView alertExpireTime;

    @NonNull
    public final ImageButton btnDeleteAlert;

    @NonNull
    public final ImageButton btnEditAlert;

    @NonNull
    public final SuisseTextView instrumentName;

    private AlertPendingListRowBinding(@NonNull FrameLayout rootView,
            @NonNull SuisseTextView alertCondition, @NonNull SuisseTextView alertExpireTime,
            @NonNull ImageButton btnDeleteAlert, @NonNull ImageButton btnEditAlert,
            @NonNull SuisseTextView instrumentName) {
        this.rootView = rootView;
        this.alertCondition = alertCondition;
        this.alertExpireTime = alertExpireTime;
        this.btnDeleteAlert = btnDeleteAlert;
        this.btnEditAlert = btnEditAlert;
        this.instrumentName = instrumentName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertPendingListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the result is not attached anywhere and the layout root's
        // layout_ attributes have no parent to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertPendingListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout root itself, which
        // bind needs; with true it would return the parent instead. Passing parent still lets the
        // inflater build layout params for the root. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.alert_pending_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertPendingListRowBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the throw below, skipping the return;
        // lookups run in field order, so with several views missing only the first one's name is
        // reported.
        missingId: {
            id = R.id.alert_condition;
            SuisseTextView alertCondition = ViewBindings.findChildViewById(rootView, id);
            if (alertCondition == null) {
                break missingId;
            }

            id = R.id.alert_expire_time;
            SuisseTextView alertExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (alertExpireTime == null) {
                break missingId;
            }

            id = R.id.btn_delete_alert;
            ImageButton btnDeleteAlert = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAlert == null) {
                break missingId;
            }

            id = R.id.btn_edit_alert;
            ImageButton btnEditAlert = ViewBindings.findChildViewById(rootView, id);
            if (btnEditAlert == null) {
                break missingId;
            }

            id = R.id.instrument_name;
            SuisseTextView instrumentName = ViewBindings.findChildViewById(rootView, id);
            if (instrumentName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new AlertPendingListRowBinding((FrameLayout) rootView, alertCondition,
                    alertExpireTime, btnDeleteAlert, btnEditAlert, instrumentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
