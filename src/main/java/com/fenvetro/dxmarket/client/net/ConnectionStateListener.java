package com.fenvetro.dxmarket.client.net;

/**
 * Told when the transport session becomes active, inactive or is reset.
 */
public interface ConnectionStateListener {

    void onSessionActive();

    void onSessionInactive();

    void onSessionReset();
}
