/*
 * Binds the discovery screen, whose layout root is itself a RecyclerView, so no child lookup by id
 * is needed. inflate loads discovery_screen and passes the root to bind, which casts it and stores
 * the same view twice.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class DiscoveryScreenBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView discoveryScreenItems;

    private DiscoveryScreenBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView discoveryScreenItems) {
        this.rootView = rootView;
        this.discoveryScreenItems = discoveryScreenItems;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoveryScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveryScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discovery_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoveryScreenBinding bind(@NonNull View rootView) {
        // Checked explicitly despite the annotation, so a null root fails here with the message
        // rootView rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as the root: discoveryScreenItems and getRoot() return one
        // RecyclerView, so a root of any other type throws ClassCastException here.
        RecyclerView discoveryScreenItems = (RecyclerView) rootView;

        return new DiscoveryScreenBinding((RecyclerView) rootView, discoveryScreenItems);
    }
}
