/*
 * Binds edit_favorites_toolbar, a ConstraintLayout root holding an ImageView with id
 * edit_favorites_toolbar_add and a SuisseTextView title. inflate creates the tree and passes it to
 * bind, which looks up both children in that order. bind returns a binding holding both, or throws
 * a NullPointerException naming the first id it could not find. Callers keep the binding and use
 * its fields instead of calling findViewById again.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class EditFavoritesToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView editFavoritesToolbarAdd;

    @NonNull
    public final SuisseTextView editFavoritesToolbarTitle;

    private EditFavoritesToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView editFavoritesToolbarAdd,
            @NonNull SuisseTextView editFavoritesToolbarTitle) {
        this.rootView = rootView;
        this.editFavoritesToolbarAdd = editFavoritesToolbarAdd;
        this.editFavoritesToolbarTitle = editFavoritesToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, the root is added by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_favorites_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFavoritesToolbarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The add icon is checked before the title, so when both are missing the message names
        // edit_favorites_toolbar_add and the title lookup never runs.
        missingId: {
            id = R.id.edit_favorites_toolbar_add;
            ImageView editFavoritesToolbarAdd = ViewBindings.findChildViewById(rootView, id);
            if (editFavoritesToolbarAdd == null) {
                break missingId;
            }

            id = R.id.edit_favorites_toolbar_title;
            SuisseTextView editFavoritesToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (editFavoritesToolbarTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new EditFavoritesToolbarBinding((ConstraintLayout) rootView,
                    editFavoritesToolbarAdd, editFavoritesToolbarTitle);
        }
        // Converts the id left by the failed lookup into its package:type/entry string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
