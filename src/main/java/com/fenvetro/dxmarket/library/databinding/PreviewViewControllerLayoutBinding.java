/*
 * Binds preview_view_controller_layout, whose root FrameLayout is itself the preview container, so
 * no child lookup is done. bind checks for null, casts the root, and stores it both as the root
 * and as previewContainer.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class PreviewViewControllerLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout previewContainer;

    private PreviewViewControllerLayoutBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout previewContainer) {
        this.rootView = rootView;
        this.previewContainer = previewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewViewControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewViewControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_view_controller_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewViewControllerLayoutBinding bind(@NonNull View rootView) {
        // The explicit check gives a null argument a NullPointerException with the message
        // rootView before any cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // previewContainer and rootView end up as the same object, so views added to
        // previewContainer are direct children of getRoot(); a root that is not a FrameLayout
        // fails here with a ClassCastException.
        FrameLayout previewContainer = (FrameLayout) rootView;

        return new PreviewViewControllerLayoutBinding((FrameLayout) rootView, previewContainer);
    }
}
