/*
 * Binds the toolbar_content_container layout, whose root FrameLayout is itself the content
 * container, so bind performs no child lookups. Both inflate overloads inflate the layout and
 * finish in bind.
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

public final class ToolbarContentContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, exposed under the container's own name.
     */
    @NonNull
    public final FrameLayout toolbarContentContainer;

    private ToolbarContentContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout toolbarContentContainer) {
        this.rootView = rootView;
        this.toolbarContentContainer = toolbarContentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarContentContainerBinding bind(@NonNull View rootView) {
        // Explicit check so a null root fails immediately with a NullPointerException naming
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the container, so both constructor arguments below are the same FrameLayout.
        // A root of another type fails here with a ClassCastException.
        FrameLayout toolbarContentContainer = (FrameLayout) rootView;

        return new ToolbarContentContainerBinding((FrameLayout) rootView,
                toolbarContentContainer);
    }

    @NonNull
    public static ToolbarContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarContentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. The view is then added by hand, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_content_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
