package com.fenvetro.dxmarket.client.application;

/**
 * One change of the combined state, fired to the listeners of ApplicationStateHolder.
 */
class ApplicationStateTransition {

    private final int oldState;
    private final int newState;

    ApplicationStateTransition(int oldState, int newState) {
        this.oldState = oldState;
        this.newState = newState;
    }

    int getOldState() {
        return oldState;
    }

    int getNewState() {
        return newState;
    }
}
