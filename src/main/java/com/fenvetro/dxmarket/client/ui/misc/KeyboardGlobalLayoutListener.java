/*
 * Guesses on each global layout whether the soft keyboard is open, by comparing the root view's
 * height with the window's visible frame. It tells the application only when that guess flips. The
 * threshold is 100 dp converted to pixels once in the constructor. keyboardShown holds the last
 * result, so repeated layout passes send no duplicate notifications.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenvetro.dxmarket.client.DXMarketApplication;

public class KeyboardGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Reused on every callback, so no Rect is allocated per layout pass.
     */
    private final Rect r = new Rect();
    private final int keyboardDetectionDiff;
    private boolean keyboardShown = false;
    private final Context context;
    private final View parentView;

    public KeyboardGlobalLayoutListener(Context context, View parentView) {
        this.context = context;
        this.parentView = parentView;
        // Convert the dp to pixels
        float dp = 100f;
        Resources r = context.getResources();
        float px = r.getDisplayMetrics().density;
        // Example: density 2.625 gives 262.5, and the cast truncates it to 262 px.
        keyboardDetectionDiff = (int) (dp * px);
    }

    private DXMarketApplication getApp() {
        return (DXMarketApplication) context.getApplicationContext();
    }

    @Override
    public void onGlobalLayout() {
        parentView.getWindowVisibleDisplayFrame(r);

        int screenHeight = parentView.getRootView().getHeight();
        // Counts everything outside the visible frame, such as status bar, navigation bar or
        // keyboard. A root of 2000 px with a frame of 0 to 1100 gives 900.
        int heightDiff = screenHeight - (r.bottom - r.top);

        if (heightDiff > keyboardDetectionDiff) { // if more than 100dp, its probably a keyboard...
            if (!keyboardShown) {
                keyboardShown = true;
                getApp().notifyKeyboardStateChanged(keyboardShown, heightDiff);
            }
        } else {
            if (keyboardShown) {
                keyboardShown = false;
                getApp().notifyKeyboardStateChanged(keyboardShown, heightDiff);
            }
        }
    }
}
