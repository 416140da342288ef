/*
 * Binds the toolbar_favorite_layout, a FrameLayout root holding one ImageView with id
 * btn_favorite. inflate creates the layout and delegates to bind, which looks up that single child
 * and throws, naming its id, if it is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class ToolbarFavoriteLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnFavorite;

    private ToolbarFavoriteLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView btnFavorite) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is a FrameLayout with a btn_favorite view beneath it. A null lookup
     * result leads to the shared throw rather than a binding with a null field.
     */
    @NonNull
    public static ToolbarFavoriteLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With one lookup the labelled block has a single exit to the throw, and id can only hold
        // R.id.btn_favorite there.
        missingId: {
            id = R.id.btn_favorite;
            ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) {
                break missingId;
            }

            // The cast to FrameLayout raises a ClassCastException if the root is of another type,
            // even when the image view was found.
            return new ToolbarFavoriteLayoutBinding((FrameLayout) rootView, btnFavorite);
        }
        // Converts the missing id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params without attaching. The view is added by hand afterwards, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_favorite_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
