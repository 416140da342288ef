/*
 * Tracer whose createListener returns a new NoOpUpdateListener on each call.
 */
package com.fenvetro.dxmarket.client.model.trace;

import com.fenvetro.dxmarket.client.model.lo.NoOpUpdateListener;
import com.fenvetro.mobtr.model.InteractionListener;

public class NoOpTracer implements Tracer {
    @Override
    public InteractionListener createListener() {
        return new NoOpUpdateListener();
    }
}
