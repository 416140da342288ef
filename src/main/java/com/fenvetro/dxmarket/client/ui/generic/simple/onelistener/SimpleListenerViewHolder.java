/*
 * A view holder whose events are always reported as unhandled and which lets subclasses set up the
 * view while it is being constructed.
 */
package com.fenvetro.dxmarket.client.ui.generic.simple.onelistener;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder;

public abstract class SimpleListenerViewHolder extends SimpleViewHolder {
    public SimpleListenerViewHolder(ControllerActivity activity, View view) {
        // Events are not handled by this holder
        super(activity, view, (UIEvent event) -> false);
        configureView(view);
    }

    /**
     * This runs from the constructor, so a subclass's own field initializers have not run yet when
     * it is called.
     */
    public abstract void configureView(View root);
}
