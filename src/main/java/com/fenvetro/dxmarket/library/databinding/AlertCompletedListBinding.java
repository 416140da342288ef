/*
 * Binds the completed-alerts screen: a FrameLayout root holding a RecyclerView list, an add-alert
 * image view and a LinearLayout, all exposed as final fields. Both inflate overloads end in bind,
 * which finds the three children in order and throws with the resource name of the first one
 * absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * A view binding class for the {@code alert_completed_list.xml} layout file.
 */
public final class AlertCompletedListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only found by id here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView alertList;

    @NonNull
    public final ImageView completedAlertListAddAlert;

    /**
     * Looked up separately from completedAlertListAddAlert; each must exist at its own id or bind
     * fails.
     */
    @NonNull
    public final LinearLayout completedAlertListAddAlertLayout;

    private AlertCompletedListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView alertList, @NonNull ImageView completedAlertListAddAlert,
            @NonNull LinearLayout completedAlertListAddAlertLayout) {
        this.rootView = rootView;
        this.alertList = alertList;
        this.completedAlertListAddAlert = completedAlertListAddAlert;
        this.completedAlertListAddAlertLayout = completedAlertListAddAlertLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertCompletedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertCompletedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent shape the layout params; attaching
        // happens on the next step, only when asked.
        View root = inflater.inflate(R.layout.alert_completed_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertCompletedListBinding bind(@NonNull View rootView) {
        // Each missing view stores its id and breaks out to the error below.
        int id;
        // The return inside this block is the only success exit; falling out of it means id holds
        // the first view that could not be found, and later lookups were skipped.
        missingId: {
            RecyclerView alertList = ViewBindings.findChildViewById(rootView, R.id.alert_list);
            if (alertList == null) {
                id = R.id.alert_list;
                break missingId;
            }

            ImageView completedAlertListAddAlert = ViewBindings.findChildViewById(rootView, R.id.completed_alert_list_add_alert);
            if (completedAlertListAddAlert == null) {
                id = R.id.completed_alert_list_add_alert;
                break missingId;
            }

            LinearLayout completedAlertListAddAlertLayout = ViewBindings.findChildViewById(rootView, R.id.completed_alert_list_add_alert_layout);
            if (completedAlertListAddAlertLayout == null) {
                id = R.id.completed_alert_list_add_alert_layout;
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws after all three lookups passed.
            return new AlertCompletedListBinding((FrameLayout) rootView, alertList, completedAlertListAddAlert, completedAlertListAddAlertLayout);
        }
        // Turns the int id into a readable package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
