/*
 * The base for these live objects. Construction attaches an interaction listener obtained from the
 * current tracer, and by default reconcile yields no request.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.client.model.trace.TracerProvider;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;

public abstract class AbstractLO extends LiveObject {

    public AbstractLO(String name, UpdateResponse initial) {
        super(name, initial);
        setInteractionListener(TracerProvider.getTracer().createListener());
    }

    /**
     * Returns null, so any subclass that does not override this method supplies no request on
     * reconcile.
     */
    public ChangeRequest reconcileRequest(UpdateResponse response) {
        return null;
    }
}
