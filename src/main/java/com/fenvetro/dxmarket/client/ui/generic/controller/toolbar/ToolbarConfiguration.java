/*
 * Describes a screen's toolbar: title, up button, status bar colour resource, visibility and an
 * optional custom view, with attach and detach bracketing its use; every method is marked for the
 * UI thread.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.toolbar;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public interface ToolbarConfiguration {

    @UiThread void attach();
    @UiThread void detach();

    @UiThread CharSequence title();

    @UiThread boolean needShowUp();

    @UiThread @ColorRes int statusBarColor(Context context);

    @UiThread boolean toolbarVisible();

    @UiThread @Nullable View provideCustomView(@NonNull Context context);
}
