/*
 * Shows or hides a minus and plus view pair together. Hiding uses INVISIBLE, so both views keep
 * their layout space while hidden.
 */
package com.fenvetro.dxmarket.client.ui.trade.view;

import android.view.View;

public class VisibilitySwitcher {
    private final View plus;
    private final View minus;

    public VisibilitySwitcher(View minus, View plus) {
        this.minus = minus;
        this.plus = plus;
    }

    private void invisible() {
        minus.setVisibility(View.INVISIBLE);
        plus.setVisibility(View.INVISIBLE);

    }

    private void visible() {
        minus.setVisibility(View.VISIBLE);
        plus.setVisibility(View.VISIBLE);
    }

    public void setVisible(boolean isVisible) {
        if (isVisible) {
            visible();
        } else {
            invisible();
        }
    }

}
