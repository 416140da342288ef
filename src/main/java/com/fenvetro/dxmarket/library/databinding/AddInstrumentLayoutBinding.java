/*
 * Binds the add_instrument_layout hierarchy to final fields so screen code can use its views
 * without findViewById. The hierarchy is a ConstraintLayout holding an EmptyView, a RecyclerView,
 * a search EditText, a ProgressBar and a TextInputLayout. Inflation and binding follow one path:
 * inflate creates the views, and bind looks up each child in a fixed order, stopping at the first
 * absent one. All lookups happen once, when the holder is built, so the final fields keep pointing
 * at that one view tree and are never refreshed.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.textfield.TextInputLayout;

public final class AddInstrumentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView. Bind takes it from the root itself rather than searching the
     * children, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout addInstrumentRoot;
    @NonNull
    public final EmptyView editWatchlistEmptyView;
    @NonNull
    public final RecyclerView editWatchlistRecyclerView;
    @NonNull
    public final EditText editWatchlistSearch;
    @NonNull
    public final ProgressBar editWatchlistSearchIndicator;
    @NonNull
    public final TextInputLayout editWatchlistSearchLayout;

    private AddInstrumentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addInstrumentRoot, @NonNull EmptyView editWatchlistEmptyView,
            @NonNull RecyclerView editWatchlistRecyclerView, @NonNull EditText editWatchlistSearch,
            @NonNull ProgressBar editWatchlistSearchIndicator,
            @NonNull TextInputLayout editWatchlistSearchLayout) {
        this.rootView = rootView;
        this.addInstrumentRoot = addInstrumentRoot;
        this.editWatchlistEmptyView = editWatchlistEmptyView;
        this.editWatchlistRecyclerView = editWatchlistRecyclerView;
        this.editWatchlistSearch = editWatchlistSearch;
        this.editWatchlistSearchIndicator = editWatchlistSearchIndicator;
        this.editWatchlistSearchLayout = editWatchlistSearchLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddInstrumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddInstrumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for it, while false defers
        // attaching to the addView call below.
        View root = inflater.inflate(R.layout.add_instrument_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddInstrumentLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is not looked up, because findChildViewById searches the root's children
            // and not the root itself. It is cast directly instead, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout addInstrumentRoot = (ConstraintLayout) rootView;

            // Children are checked in this order and the first null wins. If both the recycler
            // view and the search layout are absent, the error names edit_watchlist_recycler_view.
            id = R.id.edit_watchlist_empty_view;
            EmptyView editWatchlistEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (editWatchlistEmptyView == null) {
                break missingId;
            }

            id = R.id.edit_watchlist_recycler_view;
            RecyclerView editWatchlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (editWatchlistRecyclerView == null) {
                break missingId;
            }

            id = R.id.edit_watchlist_search;
            EditText editWatchlistSearch = ViewBindings.findChildViewById(rootView, id);
            if (editWatchlistSearch == null) {
                break missingId;
            }

            id = R.id.edit_watchlist_search_indicator;
            ProgressBar editWatchlistSearchIndicator = ViewBindings.findChildViewById(rootView, id);
            if (editWatchlistSearchIndicator == null) {
                break missingId;
            }

            id = R.id.edit_watchlist_search_layout;
            TextInputLayout editWatchlistSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (editWatchlistSearchLayout == null) {
                break missingId;
            }

            return new AddInstrumentLayoutBinding((ConstraintLayout) rootView, addInstrumentRoot,
                    editWatchlistEmptyView, editWatchlistRecyclerView, editWatchlistSearch,
                    editWatchlistSearchIndicator, editWatchlistSearchLayout);
        }
        // This line is reached only by a break. At that point id still holds the failed lookup,
        // and getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
