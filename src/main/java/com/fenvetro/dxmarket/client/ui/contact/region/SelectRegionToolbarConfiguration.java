/*
 * Toolbar configuration that inflates a custom toolbar layout with a back button and routes the
 * button's clicks to a callback supplied by the caller. provideCustomView must run before attach
 * or detach, since both use the back button view it stores. detach swaps in a do-nothing listener
 * so the old callback is no longer reached.
 */
package com.fenvetro.dxmarket.client.ui.contact.region;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration;
import com.fenvetro.dxmarket.library.R;

class SelectRegionToolbarConfiguration extends CustomViewToolbarConfiguration {

    private View backButton;

    @Override
    public View provideCustomView(Context context) {
        View toolbarView = View.inflate(context, R.layout.select_region_toolbar, null);
        backButton = toolbarView.findViewById(R.id.select_region_toolbar_back);
        return toolbarView;
    }

    public void attach(@NonNull final Runnable backButtonCallback) {
        backButton.setOnClickListener(v -> {
            onBackClick(backButtonCallback);
        });
    }

    @Override
    public void detach() {
        // replace the callback with a listener that does nothing
        backButton.setOnClickListener(v -> {
        });
    }

    private static void onBackClick(Runnable runnable) {
        runnable.run();
    }
}
