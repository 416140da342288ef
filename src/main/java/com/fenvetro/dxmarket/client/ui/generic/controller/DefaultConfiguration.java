/*
 * Toolbar settings with a visible toolbar, an up button and a status bar colored from the
 * topbar_background_color theme attribute. The title comes from a Supplier, so it can be fixed
 * text or computed on demand.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.BaseToolbarConfiguration;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Supplier;

public class DefaultConfiguration extends BaseToolbarConfiguration {
    private static final Supplier<CharSequence> EMPTY = () -> {
        return "";
    };
    /**
     * Queried on every title() call, so a Supplier passed to the third constructor may return a
     * different title each time.
     */
    private final Supplier<CharSequence> title;

    public DefaultConfiguration() {
        this.title = EMPTY;
    }

    public DefaultConfiguration(@NonNull CharSequence title) {
        // The given text is captured once and returned unchanged.
        this.title = () -> title;
    }

    public DefaultConfiguration(@NonNull Supplier<CharSequence> title) {
        this.title = title;
    }

    public static CharSequence emptyTitle() {
        return "";
    }

    @Override
    public int statusBarColor(Context context) {
        return UIUtilsKt.getColorRes(context, R.attr.topbar_background_color);
    }

    @Override
    public CharSequence title() {
        return title.get();
    }

    @Override
    public boolean toolbarVisible() {
        return true;
    }

    @Override
    public boolean needShowUp() {
        return true;
    }
}
