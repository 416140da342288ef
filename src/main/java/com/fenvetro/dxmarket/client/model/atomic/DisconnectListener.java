package com.fenvetro.dxmarket.client.model.atomic;

/**
 * Told when a request finds the connection lost.
 */
public interface DisconnectListener {

    void onDisconnect(Object source, boolean fillData);
}
