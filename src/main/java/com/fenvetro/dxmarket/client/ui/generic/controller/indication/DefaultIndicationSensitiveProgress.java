/*
 * Wraps a progress view so it mirrors the content wrapper: GONE in default mode, and made visible
 * with the platform fade_in animation in indication mode.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.indication;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

public class DefaultIndicationSensitiveProgress implements IndicationSensitiveView {

    private final View progressBar;

    public DefaultIndicationSensitiveProgress(@NonNull View progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void switchToDefaultMode() {
        progressBar.clearAnimation();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void switchToIndicationMode() {
        progressBar.setVisibility(View.VISIBLE);
        // Clearing first cancels any animation left from an earlier switch, so the fade-in always
        // restarts from its beginning.
        progressBar.clearAnimation();
        progressBar.startAnimation(AnimationUtils.loadAnimation(
                progressBar.getContext(), android.R.anim.fade_in));
    }
}
