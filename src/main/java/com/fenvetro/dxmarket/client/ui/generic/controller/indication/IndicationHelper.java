/*
 * Drives a screen's loading and message indication. An IndicationHolder decides which
 * IndicationType is current, and the inner ProgressProviderImpl applies each decision to views
 * that it fetches from an IndicationDataProvider on every call. Showing hides the content views,
 * shows or hides the progress views according to the type's progress flag, and writes the message
 * into the message view. Hiding fades progress and message out and fades content back in. The
 * default show and hide methods use whatever type the data provider nominates, and an optional
 * HideVisibilityProvider chooses the visibility used to hide content.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.indication;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.library.R;

public class IndicationHelper implements UIEventListener {

    private final Context context;
    private final IndicationDataProvider dataProvider;
    private final IndicationHolder indication;

    private HideVisibilityProvider hideVisProvider;

    public IndicationHelper(Context context, IndicationDataProvider dataProvider, ApplicationStateHolder appStateHolder) {
        this.context = context;
        this.dataProvider = dataProvider;
        // Built only after context is assigned, because newIndicationHolder reads its resources.
        // Building the holder also registers a network-state listener on appStateHolder.
        this.indication = newIndicationHolder(appStateHolder);
    }

    public DXMarketApplication getApp() {
        return (DXMarketApplication) context.getApplicationContext();
    }

    public void hideIndication(IndicationType status) {
        indication.hide(status);
    }

    /**
     * Called from the constructor, so an override in a subclass runs before that subclass's own
     * fields are assigned.
     */
    public IndicationHolder newIndicationHolder(ApplicationStateHolder appStateHolder) {
        return new IndicationHolder(context.getResources(), appStateHolder, new ProgressProviderImpl());
    }

    @Override
    public boolean onEvent(UIEvent event) {
        return false;
    }

    /**
     * May be set at any time, since it is read on every hideContent call. When it is null, content
     * views are hidden with GONE.
     */
    public void setHideVisiblityProvider(HideVisibilityProvider hideVisProvider) {
        this.hideVisProvider = hideVisProvider;
    }

    public void showIndication(IndicationType status) {
        indication.show(status);
    }

    public final void showDefaultIndication() {
        indication.show(dataProvider.getDefaultIndicationType());
    }

    public final void hideDefaultIndication() {
        indication.hide(dataProvider.getDefaultIndicationType());
    }

    public interface HideVisibilityProvider {
        int getHideVisibility();
    }

    public interface IndicationDataProvider {
        View[] getContentViews();
        IndicationType getDefaultIndicationType();
        TextView getMessageView();
        View[] getProgressViews();
        View getView();
    }

    /**
     * Applies IndicationHolder's show and hide requests to the data provider's views. Arrays and
     * views are fetched again on each call, so a provider can return different views over time.
     */
    public class ProgressProviderImpl implements IndicationHolder.IndicationViewProvider {

        private void hideContent() {
            for (View view : dataProvider.getContentViews()) {
                view.clearAnimation();
                int visibility = hideVisProvider != null ? hideVisProvider.getHideVisibility() : View.GONE;
                view.setVisibility(visibility);
            }
        }

        /**
         * With animate true the views fade out, and with false any running animation is cancelled.
         * Either way they end up GONE.
         */
        private void hideProgressViews(boolean animate) {
            for (View view : dataProvider.getProgressViews()) {
                if (animate) {
                    view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                } else {
                    view.clearAnimation();
                }
                view.setVisibility(View.GONE);
            }
        }

        /**
         * Returns false when the provider has no root view. Both public entry points then touch no
         * views, while IndicationHolder has still updated its own shown state.
         */
        private boolean preCheck() {
            return dataProvider.getView() != null;
        }

        private void showContent() {
            for (View view : dataProvider.getContentViews()) {
                // A content view tagged need_to_be_visible = false stays hidden and only has its
                // animation cleared. An untagged view (null tag) counts as true and is faded in.
                Boolean needToBeVisible = (Boolean) view.getTag(R.id.need_to_be_visible);
                if (needToBeVisible == null || needToBeVisible) {
                    view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.clearAnimation();
                }
            }
        }

        private void showProgressViews(boolean animate) {
            for (View view : dataProvider.getProgressViews()) {
                if (animate) {
                    view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                } else {
                    view.clearAnimation();
                }
                view.setVisibility(View.VISIBLE);
            }
        }

        public void hideErrorView(boolean animate) {
            // Does nothing when the provider has no message view.
            TextView messageView = dataProvider.getMessageView();

            if (messageView != null) {
                if (animate) {
                    messageView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                } else {
                    messageView.clearAnimation();
                }
                messageView.setVisibility(View.GONE);
            }
        }

        @Override
        public void hideIndication() {
            if (!preCheck()) {
                return;
            }

            // Progress and message are hidden before the content fades back in.
            hideProgressViews(true);
            hideErrorView(true);
            showContent();
        }

        public void showErrorView(String message, boolean animate) {
            TextView messageView = dataProvider.getMessageView();

            if (messageView != null) {
                messageView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }
        }

        @Override
        public void showIndication(String message, boolean animate) {
            if (!preCheck()) {
                return;
            }

            hideContent();

            // The animate flag carries the type's progress flag. A progress type such as
            // SEARCH_LOADING fades progress views in, while a message-only type such as
            // NOT_FOUND_ERROR hides them without animation and leaves only the message.
            if (animate) {
                showProgressViews(true);
            } else {
                hideProgressViews(false);
            }

            showErrorView(message, animate);
        }
    }

}
