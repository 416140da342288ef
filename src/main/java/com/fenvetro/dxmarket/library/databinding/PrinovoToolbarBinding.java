/*
 * Inflates or wraps prinovo_toolbar, whose root is a ConstraintLayout, and exposes its close
 * button as a typed SuisseTextView. inflate delegates to bind, which performs a single lookup and
 * either returns the binding or throws with the missing id's resource name.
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

/**
 * Holds the prinovo_toolbar views. Only the close button is looked up by id; the other field is
 * the root itself.
 */
public final class PrinovoToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuisseTextView prinovoToolbarCloseButton;

    /**
     * Refers to the same object as rootView, so this field and getRoot return one view; changes
     * made through either affect both.
     */
    @NonNull
    public final ConstraintLayout homeSearchContainer;

    private PrinovoToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull SuisseTextView prinovoToolbarCloseButton,
            @NonNull ConstraintLayout homeSearchContainer) {
        this.rootView = rootView;
        this.prinovoToolbarCloseButton = prinovoToolbarCloseButton;
        this.homeSearchContainer = homeSearchContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrinovoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrinovoToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so bind receives the layout root rather than parent; any
        // attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.prinovo_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrinovoToolbarBinding bind(@NonNull View rootView) {
        // Only one id is required, so a direct null check replaces a labeled block; a missing
        // close button is reported by its resource name.
        int id = R.id.prinovo_toolbar_close_button;
        SuisseTextView prinovoToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (prinovoToolbarCloseButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view itself is the home search container.
        ConstraintLayout homeSearchContainer = (ConstraintLayout) rootView;
        // The same ConstraintLayout is passed twice, as root and as homeSearchContainer; the cast
        // above throws ClassCastException if the layout root is another type.
        return new PrinovoToolbarBinding(homeSearchContainer, prinovoToolbarCloseButton,
                homeSearchContainer);
    }
}
