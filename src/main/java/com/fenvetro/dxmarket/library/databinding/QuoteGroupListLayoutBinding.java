/*
 * Binds quote_group_list_layout, whose root is a RecyclerView used directly as
 * instrumentGroupListItems, so bind does no child lookups. The root is null-checked, cast, and
 * stored under both fields.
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

public final class QuoteGroupListLayoutBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    /**
     * The same object as the root returned by getRoot, not a child of it.
     */
    @NonNull
    public final RecyclerView instrumentGroupListItems;

    private QuoteGroupListLayoutBinding(@NonNull RecyclerView rootView,
        @NonNull RecyclerView instrumentGroupListItems) {
        this.rootView = rootView;
        this.instrumentGroupListItems = instrumentGroupListItems;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuoteGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuoteGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quote_group_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuoteGroupListLayoutBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView instead of in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a RecyclerView throws a ClassCastException; this binding has no
        // missing-id error path.
        RecyclerView instrumentGroupListItems = (RecyclerView) rootView;

        return new QuoteGroupListLayoutBinding((RecyclerView) rootView, instrumentGroupListItems);
    }
}
