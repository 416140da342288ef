package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.InteractionListener;

/**
 * Listener that ignores every callback. onRequest returns an empty string rather than null.
 */
public class NoOpUpdateListener implements InteractionListener {

    @Override
    public void onResponse(UpdateResponse response) {}

    @Override
    public void onRequestChange(ChangeRequest request) {}

    @Override
    public String onRequest(ChangeRequest request) {
        return "";
    }
}
