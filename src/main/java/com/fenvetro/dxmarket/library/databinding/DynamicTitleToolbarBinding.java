/*
 * Binds dynamic_title_toolbar, a ConstraintLayout root holding one SuisseTextView with id
 * dynamic_toolbar_title, the only child this binding exposes. The inflate overloads create the
 * tree and pass it to bind. bind resolves the title once and either returns the binding or throws
 * an exception naming the missing id.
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

public final class DynamicTitleToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuisseTextView dynamicToolbarTitle;

    private DynamicTitleToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull SuisseTextView dynamicToolbarTitle) {
        this.rootView = rootView;
        this.dynamicToolbarTitle = dynamicToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the root keeps no parent-derived layout params
        // and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the addView below does the attaching, so
        // parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.dynamic_title_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicTitleToolbarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.dynamic_toolbar_title;
            SuisseTextView dynamicToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (dynamicToolbarTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new DynamicTitleToolbarBinding((ConstraintLayout) rootView, dynamicToolbarTitle);
        }
        // Reached only when the title lookup returned null, so the message always names
        // dynamic_toolbar_title in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
