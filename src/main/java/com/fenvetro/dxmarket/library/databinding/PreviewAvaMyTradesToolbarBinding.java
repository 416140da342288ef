/*
 * Binds the preview_ava_my_trades_toolbar layout: a ConstraintLayout root with a title
 * SuisseTextView and a badge view that is bound through AccountTypeBadgeBinding. bind finds the
 * title first, then the badge, and nests the badge's binding inside this one, so callers reach the
 * badge's views through tradesToolbarBadge.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class PreviewAvaMyTradesToolbarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuisseTextView toolbarTitle;

    /**
     * Holds a nested binding rather than a view, built by AccountTypeBadgeBinding.bind from the
     * view with id trades_toolbar_badge.
     */
    @NonNull
    public final AccountTypeBadgeBinding tradesToolbarBadge;

    private PreviewAvaMyTradesToolbarBinding(@NonNull ConstraintLayout rootView,
        @NonNull SuisseTextView toolbarTitle, @NonNull AccountTypeBadgeBinding tradesToolbarBadge) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
        this.tradesToolbarBadge = tradesToolbarBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewAvaMyTradesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewAvaMyTradesToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_ava_my_trades_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewAvaMyTradesToolbarBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar_title;
            SuisseTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.trades_toolbar_badge;
            // Kept as a plain View because only its presence is checked here; its type and inner
            // views are left to AccountTypeBadgeBinding.bind.
            View tradesToolbarBadge = ViewBindings.findChildViewById(rootView, id);
            if (tradesToolbarBadge == null) {
                break missingId;
            }
            // Runs after the null check, so a missing badge is reported through this method's
            // error path with the trades_toolbar_badge id; any failure inside the badge's own
            // layout comes from AccountTypeBadgeBinding.bind instead.
            AccountTypeBadgeBinding binding_tradesToolbarBadge = AccountTypeBadgeBinding.bind(tradesToolbarBadge);

            return new PreviewAvaMyTradesToolbarBinding((ConstraintLayout) rootView, toolbarTitle,
                binding_tradesToolbarBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
