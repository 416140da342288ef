/*
 * Adapts a live-object listener to a plain callback: on each data change, the object's current
 * value goes to the consumer given at construction, and other callbacks keep the inherited
 * behaviour.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.liveobject.updatable;

import com.fenvetro.dxmarket.client.session.lo.EmptyLiveObjectListener;
import com.fenvetro.mobtr.model.LiveObject;

import java.util.function.Consumer;

public class UpdatableLiveObjectListener extends EmptyLiveObjectListener {

    private final Consumer consumer;

    public UpdatableLiveObjectListener(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        // The raw Consumer receives whatever getCurrent returns, with no type check or conversion.
        consumer.accept(liveObject.getCurrent());
    }
}
