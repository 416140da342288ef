/*
 * A live object that starts itself. When the first listener subscribes it sends a new change
 * request, and while any listener remains it answers reconcile with a fresh request. With no
 * listeners it falls back to the base behaviour.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectListener;

public abstract class AbstractAutostartLO extends AbstractLO {

    public AbstractAutostartLO(String name, UpdateResponse response) {
        super(name, response);
    }

    public void addLiveObjectListener(LiveObjectListener li) {
        super.addLiveObjectListener(li);
        // A count of exactly 1 after the add means this was the first listener, so the request is
        // sent only on the change from no listeners to one.
        if (getCurrentLiveObjectListeners().size() == 1) {
            requestChange(newChangeRequest());
        }
    }

    public ChangeRequest reconcileRequest(UpdateResponse response) {
        if (getCurrentLiveObjectListeners().size() > 0) {
            return newChangeRequest();
        }
        return super.reconcileRequest(response);
    }

    public void removeLiveObjectListener(LiveObjectListener lis) {
        super.removeLiveObjectListener(lis);
        if (getCurrentLiveObjectListeners().size() == 0) {
        }
    }
}
