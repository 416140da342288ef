package com.fenvetro.dxmarket.client.application;

/**
 * Told about each change of the combined net/auth state, with the old and the new value.
 */
public interface ApplicationStateListener {

    void stateChanged(int oldState, int newState);
}
