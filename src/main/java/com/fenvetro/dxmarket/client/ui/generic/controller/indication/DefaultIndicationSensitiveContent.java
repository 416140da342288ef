/*
 * Wraps a content view so that it is visible in default mode and GONE (removed from layout, not
 * just INVISIBLE) while an indication is displayed.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.indication;

import android.view.View;

import androidx.annotation.NonNull;

public class DefaultIndicationSensitiveContent implements IndicationSensitiveView {

    private final View view;

    public DefaultIndicationSensitiveContent(@NonNull View view) {
        this.view = view;
    }

    @Override
    public void switchToDefaultMode() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToIndicationMode() {
        view.setVisibility(View.GONE);
    }
}
