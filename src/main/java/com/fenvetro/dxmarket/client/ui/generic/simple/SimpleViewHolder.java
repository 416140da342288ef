/*
 * A view holder for rows with no typed data: updates pass through unchanged and are never bound to
 * the view, and the two-argument constructor supplies the empty event listener.
 */
package com.fenvetro.dxmarket.client.ui.generic.simple;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;

public class SimpleViewHolder extends GenericViewHolder<Object> {

    public SimpleViewHolder(ControllerActivity<?> delegate, View view, UIEventListener listener) {
        super(delegate, view, listener);
    }

    public SimpleViewHolder(ControllerActivity<?> delegate, View view) {
        this(delegate, view, UIEventListener.EMPTY);
    }

    @Override public Object getObjectFromUpdate(Object update) {
        return update;
    }

    /**
     * Accepted updates change nothing in the view.
     */
    @Override public void accept(Object quote) {

    }
}
