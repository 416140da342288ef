/*
 * Toolbar settings for onboarding screens. The toolbar and its up control are hidden, the title is
 * empty, and the status bar takes the color resolved from the current theme's
 * topbar_background_color attribute.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.widget;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.BaseToolbarConfiguration;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class DefaultOnboardingConfiguration extends BaseToolbarConfiguration {
    @Override
    public boolean needShowUp() {
        return false;
    }

    @Override
    public int statusBarColor(Context context) {
        // Resolves the attribute against the given context, so the color follows that context's
        // theme.
        return UIUtilsKt.getColorRes(context, R.attr.topbar_background_color);
    }

    @Override
    public CharSequence title() {
        return "";
    }

    @Override
    public boolean toolbarVisible() {
        return false;
    }
}
