/*
 * Measures the soft keyboard height using an invisible popup window one pixel wide and as tall as
 * its parent. The popup resizes when the input method shows, so each global layout compares the
 * screen height with the bottom of its visible frame. The result is stored and passed to the
 * observer only when it differs from the last value. start must run once the activity's content
 * view has a window token.
 */
package com.fenvetro.dxmarket.client.android;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

public class SoftKeyboardHeightProvider extends PopupWindow {

    private final Activity activity;
    private final View popupView;
    private final View parentView;

    @Nullable
    private Integer currentHeight;

    private SoftKeyboardHeightObserver observer;

    public SoftKeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        // The empty FrameLayout serves only to measure the visible frame; it shows nothing.
        popupView = new FrameLayout(activity);
        setContentView(popupView);

        // These modes let the popup resize when the keyboard appears, which is what changes its
        // visible frame.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        parentView = activity.findViewById(android.R.id.content);

        // A width of one pixel and full height let the popup follow the keyboard edge while
        // covering almost nothing.
        setWidth(1);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(() -> handleOnGlobalLayout());
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        // Example: a screen 2000 pixels tall with a frame bottom of 1200 gives 800.
        int keyboardHeight = screenSize.y - rect.bottom;

        // The first run, while currentHeight is null, always notifies; after that only a changed
        // height does.
        if (currentHeight == null || currentHeight != keyboardHeight) {
            currentHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardHeight);
        }
    }

    private void notifyKeyboardHeightChanged(int height) {
        if (observer != null) {
            observer.onKeyboardHeightChanged(height);
        }
    }

    public void close() {
        // The observer is cleared before dismiss, so layout passes during dismissal do not reach
        // it.
        observer = null;
        dismiss();
    }

    public int getCurrentHeight() {
        // Reports 0 until the first measurement.
        return (currentHeight == null) ? 0 : currentHeight;
    }

    public void setKeyboardHeightObserver(SoftKeyboardHeightObserver observer) {
        this.observer = observer;
        // Measures right away, but notifies the new observer only if the height differs from the
        // stored value, so callers may also read getCurrentHeight.
        handleOnGlobalLayout();
    }

    public void start() {
        // Without a window token the content view is not attached yet and the popup cannot be
        // shown, so the call does nothing; isShowing prevents showing it twice.
        if (!isShowing() && parentView.getWindowToken() != null) {
            // A transparent background keeps the popup invisible.
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
