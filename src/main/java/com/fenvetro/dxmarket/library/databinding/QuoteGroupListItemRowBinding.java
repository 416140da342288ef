/*
 * Binds quote_group_list_item_row, a FrameLayout root with two SuisseTextViews for a group's count
 * and name. inflate creates the row, optionally attaches it, and passes it to bind, which looks up
 * the count first and the name second. If either is absent, bind throws with the resource name of
 * the first one not found; otherwise every field is set from the views it found.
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

public final class QuoteGroupListItemRowBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuisseTextView quoteGroupListItemCount;

    @NonNull
    public final SuisseTextView quoteGroupListItemName;

    private QuoteGroupListItemRowBinding(@NonNull FrameLayout rootView,
        @NonNull SuisseTextView quoteGroupListItemCount,
        @NonNull SuisseTextView quoteGroupListItemName) {
        this.rootView = rootView;
        this.quoteGroupListItemCount = quoteGroupListItemCount;
        this.quoteGroupListItemName = quoteGroupListItemName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuoteGroupListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuoteGroupListItemRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the row layout parameters from that
        // parent while leaving it detached.
        View root = inflater.inflate(R.layout.quote_group_list_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuoteGroupListItemRowBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        missingId: {
            // When both text views are missing, the error names quote_group_list_item_count, since
            // the name lookup is never reached.
            id = R.id.quote_group_list_item_count;
            SuisseTextView quoteGroupListItemCount = ViewBindings.findChildViewById(rootView, id);
            if (quoteGroupListItemCount == null) {
                break missingId;
            }

            id = R.id.quote_group_list_item_name;
            SuisseTextView quoteGroupListItemName = ViewBindings.findChildViewById(rootView, id);
            if (quoteGroupListItemName == null) {
                break missingId;
            }

            // The FrameLayout cast comes after both lookups succeed; a root of another type throws
            // a ClassCastException here.
            return new QuoteGroupListItemRowBinding((FrameLayout) rootView, quoteGroupListItemCount,
                quoteGroupListItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
