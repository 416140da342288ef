/*
 * Wraps a view so each visibility change made through it also reaches one listener, which starts
 * as a no-op so a listener is optional.
 */
package com.fenvetro.dxmarket.client.ui.generic;

import android.view.View;

public class ChangeVisibilityViewWrapper<T extends View> {

    public interface ChangeVisibilityListener {
        ChangeVisibilityListener EMPTY = ChangeVisibilityViewWrapper.ChangeVisibilityListener::ignoreVisibilityChange;

        void onVisibilityChange(int visibility);

        private static void ignoreVisibilityChange(int visibility) {

        }
    }

    private final T view;
    private ChangeVisibilityListener listener;

    public ChangeVisibilityViewWrapper(T view) {
        this.view = view;
        this.listener = ChangeVisibilityListener.EMPTY;
    }

    public void changeViewVisibility(int visibility) {
        view.setVisibility(visibility);
        // Changes made on the view directly bypass the listener.
        listener.onVisibilityChange(visibility);
    }

    public T getView() {
        return view;
    }

    public void setListener(ChangeVisibilityListener listener) {
        this.listener = listener;
    }
}
