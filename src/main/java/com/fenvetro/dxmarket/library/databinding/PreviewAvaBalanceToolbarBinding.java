/*
 * Wraps the preview_ava_balance_toolbar layout, whose FrameLayout root must hold a SuisseTextView
 * with id toolbar_title. inflate creates the view and passes it to bind, which looks up that one
 * child and throws with its resource name if it is absent.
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

public final class PreviewAvaBalanceToolbarBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuisseTextView toolbarTitle;

    private PreviewAvaBalanceToolbarBinding(@NonNull FrameLayout rootView,
        @NonNull SuisseTextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewAvaBalanceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewAvaBalanceToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps root as the layout's own view,
        // which bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.preview_ava_balance_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewAvaBalanceToolbarBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar_title;
            SuisseTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after the title lookup succeeds, so a root of another
            // type fails here with a ClassCastException rather than the missing-id error.
            return new PreviewAvaBalanceToolbarBinding((FrameLayout) rootView, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
