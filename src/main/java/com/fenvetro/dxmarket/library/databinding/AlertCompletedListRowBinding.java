/*
 * Binds one completed-alert row: a LinearLayout root with three SuisseTextView fields for the
 * alert information, its description and the instrument name. bind resolves them in that order, so
 * a row layout missing two of them reports only the first, and the two inflate overloads both end
 * in bind.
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

/**
 * A view binding class for the {@code alert_completed_list_row.xml} layout file.
 */
public final class AlertCompletedListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuisseTextView alertInformation;

    @NonNull
    public final SuisseTextView completedAlertDescription;

    @NonNull
    public final SuisseTextView instrumentName;

    private AlertCompletedListRowBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView alertInformation,
            @NonNull SuisseTextView completedAlertDescription,
            @NonNull SuisseTextView instrumentName) {
        this.rootView = rootView;
        this.alertInformation = alertInformation;
        this.completedAlertDescription = completedAlertDescription;
        this.instrumentName = instrumentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertCompletedListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container; callers that need params matching a
        // container use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertCompletedListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the layout params here; the view is attached below when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.alert_completed_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertCompletedListRowBinding bind(@NonNull View rootView) {
        // Each missing view stores its id and breaks out to the error below.
        int id;
        missingId: {
            // findChildViewById searches below the root by id, and the result is cast to
            // SuisseTextView, so a view of another class at that id fails with ClassCastException
            // rather than at the null check.
            SuisseTextView alertInformation = ViewBindings.findChildViewById(rootView, R.id.alert_information);
            if (alertInformation == null) {
                id = R.id.alert_information;
                break missingId;
            }

            SuisseTextView completedAlertDescription = ViewBindings.findChildViewById(rootView, R.id.completed_alert_description);
            if (completedAlertDescription == null) {
                id = R.id.completed_alert_description;
                break missingId;
            }

            SuisseTextView instrumentName = ViewBindings.findChildViewById(rootView, R.id.instrument_name);
            if (instrumentName == null) {
                id = R.id.instrument_name;
                break missingId;
            }

            // The root cast is the last step, so a root that is not a LinearLayout is only caught
            // after all three lookups passed.
            return new AlertCompletedListRowBinding((LinearLayout) rootView, alertInformation, completedAlertDescription, instrumentName);
        }
        // getResourceName maps the stored id to its package:type/entry name, so the message names
        // the missing view, for example one ending in id/instrument_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
