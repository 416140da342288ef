/*
 * Receives EventManager's whole event list with the index where new events begin.
 */
package com.fenvetro.dxmarket.client.model.event;

import com.fenvetro.mobtr.api.ListTO;

public interface EventProcessor {
    void clear();

    long getPersistedTimestamp();

    void onNewEvents(ListTO list, int oldSize, long timestamp);
}
