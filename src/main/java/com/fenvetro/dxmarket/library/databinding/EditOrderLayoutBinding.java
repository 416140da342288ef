/*
 * Binds edit_order_layout, a ConstraintLayout root containing a FrameLayout confirmation panel and
 * a ScrollView of content. inflate creates the tree and delegates to bind, which resolves the
 * panel and then the scroll view. bind returns a binding holding both, or throws a
 * NullPointerException naming the first id not found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class EditOrderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout editOrderConfirmationPanel;

    @NonNull
    public final ScrollView editOrderScrollContent;

    private EditOrderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout editOrderConfirmationPanel,
            @NonNull ScrollView editOrderScrollContent) {
        this.rootView = rootView;
        this.editOrderConfirmationPanel = editOrderConfirmationPanel;
        this.editOrderScrollContent = editOrderScrollContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent: the root gets no parent-derived
        // layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView does so when attachToParent is true, so a
        // null parent is valid only with false.
        View root = inflater.inflate(R.layout.edit_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditOrderLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The panel is looked up first. If it is missing, id stays
        // R.id.edit_order_confirmation_panel and the scroll view is never searched.
        missingId: {
            id = R.id.edit_order_confirmation_panel;
            FrameLayout editOrderConfirmationPanel = ViewBindings.findChildViewById(rootView, id);
            if (editOrderConfirmationPanel == null) {
                break missingId;
            }

            id = R.id.edit_order_scroll_content;
            ScrollView editOrderScrollContent = ViewBindings.findChildViewById(rootView, id);
            if (editOrderScrollContent == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a ConstraintLayout, even when both
            // children were found.
            return new EditOrderLayoutBinding((ConstraintLayout) rootView,
                    editOrderConfirmationPanel, editOrderScrollContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
