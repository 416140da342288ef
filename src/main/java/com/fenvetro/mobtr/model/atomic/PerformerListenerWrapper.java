/*
 * Forwards each event to the wrapped listener unchanged, but a data change first runs the given
 * callback. The performer passes its stop runnable, so the request is torn down before the outer
 * listener sees the change.
 */
package com.fenvetro.mobtr.model.atomic;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

class PerformerListenerWrapper implements LiveObjectListener {

    private final LiveObjectListener listener;
    private final Runnable onDataChanged;

    public PerformerListenerWrapper(Runnable onDataChanged, LiveObjectListener listener) {
        this.onDataChanged = onDataChanged;
        this.listener = listener;
    }

    public void becomeInactive(LiveObject liveObject) {
        listener.becomeInactive(liveObject);
    }

    public void becomeNotUpToDate(LiveObject liveObject) {
        listener.becomeNotUpToDate(liveObject);
    }

    public void becomeUpToDate(LiveObject liveObject) {
        listener.becomeUpToDate(liveObject);
    }

    public void dataChanged(LiveObject liveObject) {
        onDataChanged.run();
        listener.dataChanged(liveObject);
    }

}
