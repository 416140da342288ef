/*
 * Binds the tabs layout, a LinearLayout root holding a view pager and a tab strip, and exposes
 * both as final fields. Both inflate overloads funnel into bind, which looks up the pager first
 * and the tab strip second and throws with the resource name of whichever is missing first.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.widgets.ScalableTabLayout;
import com.fenvetro.dxmarket.client.ui.widgets.viewpager.RtlSupportViewPager;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding class for the {@code advanced_summary_screen_tabs_layout.xml} layout file.
 */
public final class AdvancedSummaryScreenTabsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RtlSupportViewPager pager;

    @NonNull
    public final ScalableTabLayout pagerTabs;

    private AdvancedSummaryScreenTabsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RtlSupportViewPager pager, @NonNull ScalableTabLayout pagerTabs) {
        this.rootView = rootView;
        this.pager = pager;
        this.pagerTabs = pagerTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvancedSummaryScreenTabsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvancedSummaryScreenTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; the addView
        // below does the attaching when attachToParent is set.
        View root = inflater.inflate(R.layout.advanced_summary_screen_tabs_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvancedSummaryScreenTabsLayoutBinding bind(@NonNull View rootView) {
        // Each missing view stores its id and breaks out to the error below.
        int id;
        // Lookups run pager then pager_tabs; if both are absent, the error names only pager.
        missingId: {
            RtlSupportViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
            if (pager == null) {
                id = R.id.pager;
                break missingId;
            }

            ScalableTabLayout pagerTabs = ViewBindings.findChildViewById(rootView, R.id.pager_tabs);
            if (pagerTabs == null) {
                id = R.id.pager_tabs;
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout, and it runs only after both children were found.
            return new AdvancedSummaryScreenTabsLayoutBinding((LinearLayout) rootView, pager, pagerTabs);
        }
        // Converts the stored int id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
