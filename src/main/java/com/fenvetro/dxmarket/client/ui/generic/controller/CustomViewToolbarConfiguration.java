/*
 * Abstract toolbar settings for subclasses to extend: the toolbar is visible, the title is empty
 * and no up button is shown. The status bar color comes from the topbar_background_color theme
 * attribute, resolved with 0 as the extra argument.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.BaseToolbarConfiguration;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public abstract class CustomViewToolbarConfiguration extends BaseToolbarConfiguration {
    @Override
    public int statusBarColor(Context context) {
        return UIUtilsKt.getColorRes(context, R.attr.topbar_background_color, 0);
    }

    @Override
    public boolean toolbarVisible() {
        return true;
    }

    @Override
    public CharSequence title() {
        return "";
    }

    @Override
    public boolean needShowUp() {
        return false;
    }
}
