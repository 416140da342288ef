/*
 * Holds typed references to the views of the action_bar_activity layout: its FrameLayout root, a
 * FrameLayout with id content and a CoordinatorLayout. Callers get an instance from inflate, which
 * inflates the layout and passes it to bind, or they call bind directly on a view that is already
 * inflated. Bind fails fast if either child is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class ActionBarActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    private ActionBarActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
            @NonNull CoordinatorLayout coordinatorLayout) {
        this.rootView = rootView;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached here, even when a parent is given. The addView call below
        // attaches it only when attachToParent is true, and the no-parent overload passes false,
        // so parent is never touched in that case.
        View root = inflater.inflate(R.layout.action_bar_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // The cast assumes the view handed to bind is a FrameLayout; any other root type
            // throws ClassCastException even after both children were found.
            return new ActionBarActivityBinding((FrameLayout) rootView, content, coordinatorLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
