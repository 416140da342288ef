/*
 * Wraps the discovery_tab_layout view tree in an object that holds typed references to its content
 * frame, empty view, error view and scroll view. All four references are resolved once, when the
 * binding is made. Either inflate overload creates the tree and hands it to bind, which looks up
 * every required child by id and throws if any is absent. bind can also be called directly on a
 * tree inflated elsewhere. Callers then reach the views through the public final fields and
 * getRoot instead of repeating id lookups.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.status.TryAgainView;
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

public final class DiscoveryTabLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout discoveryTabContent;

    @NonNull
    public final EmptyView discoveryTabEmptyView;

    @NonNull
    public final TryAgainView discoveryTabErrorView;

    @NonNull
    public final ScrollView discoveryTabScrollView;

    private DiscoveryTabLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout discoveryTabContent, @NonNull EmptyView discoveryTabEmptyView,
            @NonNull TryAgainView discoveryTabErrorView,
            @NonNull ScrollView discoveryTabScrollView) {
        this.rootView = rootView;
        this.discoveryTabContent = discoveryTabContent;
        this.discoveryTabEmptyView = discoveryTabEmptyView;
        this.discoveryTabErrorView = discoveryTabErrorView;
        this.discoveryTabScrollView = discoveryTabScrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoveryTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root's layout params are built for it.
        // Attaching is always left to the addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.discovery_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoveryTabLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup sets id before searching, so breaking out on the first null leaves id at the
        // view that was not found. For example, if the content frame exists but the empty view
        // does not, id ends as R.id.discovery_tab_empty_view and the error and scroll view lookups
        // never run.
        missingId: {
            id = R.id.discovery_tab_content;
            FrameLayout discoveryTabContent = ViewBindings.findChildViewById(rootView, id);
            if (discoveryTabContent == null) {
                break missingId;
            }

            id = R.id.discovery_tab_empty_view;
            EmptyView discoveryTabEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (discoveryTabEmptyView == null) {
                break missingId;
            }

            id = R.id.discovery_tab_error_view;
            TryAgainView discoveryTabErrorView = ViewBindings.findChildViewById(rootView, id);
            if (discoveryTabErrorView == null) {
                break missingId;
            }

            id = R.id.discovery_tab_scroll_view;
            ScrollView discoveryTabScrollView = ViewBindings.findChildViewById(rootView, id);
            if (discoveryTabScrollView == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type fails here with
            // a ClassCastException, even after all four children were found.
            return new DiscoveryTabLayoutBinding((FrameLayout) rootView, discoveryTabContent,
                    discoveryTabEmptyView, discoveryTabErrorView, discoveryTabScrollView);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
