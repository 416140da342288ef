package com.fenvetro.mobtr.model;

/**
 * Told about state changes of a {@link LiveObject}.
 */
public interface LiveObjectListener {

    void becomeInactive(LiveObject liveObject);

    void becomeNotUpToDate(LiveObject liveObject);

    void becomeUpToDate(LiveObject liveObject);

    void dataChanged(LiveObject liveObject);
}
