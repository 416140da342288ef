/*
 * Adds a toolbar-based action bar to the controller activity and keeps the options menu in step
 * with the controller stack. onCreate runs the base creation first, which sets the layout, so the
 * toolbar can then be found and installed as the support action bar with the up button shown and
 * the screen kept on. Each stack change reconfigures the window for the new controller and forces
 * the menu to be rebuilt. getToolbarHeight reports the space above the content taken by the status
 * bar and the toolbar together.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public abstract class AbstractActionBarActivity<T extends AbstractControllerHostHelper> extends ControllerActivity<T>
    implements UIEventListener, ToolbarHeightProvider {

    protected Toolbar mToolbar;

    @Override
    public int getToolbarHeight() {
        final Rect r = new Rect();
        Window w = getWindow();
        w.getDecorView().getWindowVisibleDisplayFrame(r);
        // The gap between the visible frame's top and the content view's top counts as the status
        // bar height; for example, a frame top of 72 and a content top of 0 give 72, so a
        // 144-pixel toolbar yields 216.
        int statusBarHeight = Math.abs(r.top - w.findViewById(Window.ID_ANDROID_CONTENT).getTop());
        return statusBarHeight + mToolbar.getHeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(UIUtilsKt.getAttributeColor(this, R.attr.text_topbar_title_color));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Posts the invalidation through the helper's handler, so the menu is rebuilt after
        // creation finishes rather than during it.
        getActivityHelper().invalidateOptionsLater();
    }

    @Override
    public void onStackChangeFinished(@NonNull ViewController newViewController) {
        super.onStackChangeFinished(newViewController);
        forceInvalidateMenu();
    }

    @Override
    public void onStackChangeStarted(@Nullable ViewController oldViewController, @NonNull ViewController newViewController) {
        super.onStackChangeStarted(oldViewController, newViewController);
        WindowUtils.configureWindow(this, newViewController);
        forceInvalidateMenu();
    }
}
