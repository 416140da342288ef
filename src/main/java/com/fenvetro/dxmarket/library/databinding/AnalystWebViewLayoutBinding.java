/*
 * Inflates or wraps analyst_web_view_layout and holds typed references to five descendants of its
 * FrameLayout root: a RealtimeBlurView, an EmptyView, a FrameLayout, a ProgressBar and a
 * TryAgainView. The inflate overloads funnel into bind, which performs the lookups and either
 * returns a complete binding or throws naming the missing id. The fields are final, so a binding
 * stays tied to the one view tree it was built from; inflating again yields a new binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.blur.RealtimeBlurView;
import com.fenvetro.dxmarket.client.ui.generic.status.TryAgainView;
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

public final class AnalystWebViewLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RealtimeBlurView analystViewBlur;

    @NonNull
    public final EmptyView analystViewRestrictionInfo;

    @NonNull
    public final FrameLayout webviewHolder;

    @NonNull
    public final ProgressBar webviewProgressBar;

    @NonNull
    public final TryAgainView webviewTryAgainView;

    private AnalystWebViewLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RealtimeBlurView analystViewBlur,
            @NonNull EmptyView analystViewRestrictionInfo, @NonNull FrameLayout webviewHolder,
            @NonNull ProgressBar webviewProgressBar, @NonNull TryAgainView webviewTryAgainView) {
        this.rootView = rootView;
        this.analystViewBlur = analystViewBlur;
        this.analystViewRestrictionInfo = analystViewRestrictionInfo;
        this.webviewHolder = webviewHolder;
        this.webviewProgressBar = webviewProgressBar;
        this.webviewTryAgainView = webviewTryAgainView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalystWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container; the returned root is not attached to any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalystWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so bind always receives the layout root; with true the
        // inflater would return the parent instead. Attaching, when asked for, happens through the
        // addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.analyst_web_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalystWebViewLayoutBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // The labeled block lets every null check share one error path: break skips the return and
        // lands on the getResourceName call, with id still holding the failing lookup's id.
        missingId: {
            id = R.id.analyst_view_blur;
            RealtimeBlurView analystViewBlur = ViewBindings.findChildViewById(rootView, id);
            if (analystViewBlur == null) {
                break missingId;
            }

            id = R.id.analyst_view_restriction_info;
            EmptyView analystViewRestrictionInfo = ViewBindings.findChildViewById(rootView, id);
            if (analystViewRestrictionInfo == null) {
                break missingId;
            }

            id = R.id.webview_holder;
            FrameLayout webviewHolder = ViewBindings.findChildViewById(rootView, id);
            if (webviewHolder == null) {
                break missingId;
            }

            id = R.id.webview_progress_bar;
            ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webviewProgressBar == null) {
                break missingId;
            }

            id = R.id.webview_try_again_view;
            TryAgainView webviewTryAgainView = ViewBindings.findChildViewById(rootView, id);
            if (webviewTryAgainView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast throws
            // ClassCastException if the layout root is not a FrameLayout.
            return new AnalystWebViewLayoutBinding((FrameLayout) rootView, analystViewBlur,
                    analystViewRestrictionInfo, webviewHolder, webviewProgressBar,
                    webviewTryAgainView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
