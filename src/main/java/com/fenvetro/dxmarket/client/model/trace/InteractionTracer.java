package com.fenvetro.dxmarket.client.model.trace;

import com.fenvetro.mobtr.model.InteractionListener;

/**
 * Makes the listener that traces the requests and responses of one live object.
 */
public interface InteractionTracer {

    /**
     * A new listener for one live object; null when nothing is traced.
     */
    InteractionListener createListener();
}
