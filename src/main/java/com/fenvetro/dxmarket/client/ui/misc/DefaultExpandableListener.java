/*
 * Makes the layout's first child a tap target that expands or collapses the hidden view. onInit
 * installs a click listener that reaches toggleSize through toggleOnClick, cleanUp removes it
 * again, and afterAnimation does nothing.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.view.View;

/* package */ class DefaultExpandableListener implements ExpandableLayout.ExpandableListener {

    public DefaultExpandableListener() {
    }

    @Override
    public void afterAnimation(View container, View content, boolean isExpanding) {
    }

    @Override
    public void cleanUp(ExpandableLayout layout, View container, View content) {
        // Setting a click listener, even a null one, leaves the view clickable, so clickability is
        // cleared as a separate step.
        container.setOnClickListener(null);
        container.setClickable(false);
    }

    @Override
    public void onInit(ExpandableLayout layout, View container, View content) {
        // Clicking the first child toggles the expandable view.
        container.setOnClickListener(view -> toggleOnClick(layout, view));
    }

    public static void toggleOnClick(ExpandableLayout expandableLayout, View view) {
        handleClick(expandableLayout, view);
    }

    private static void handleClick(ExpandableLayout expandableLayout, View firstChild) {
        expandableLayout.toggleSize();
    }

}
