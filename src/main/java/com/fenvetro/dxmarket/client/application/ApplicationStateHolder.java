/*
 * Tracks the client's connection and login status as one packed int and notifies registered
 * listeners of each change. The low nibble holds the network state and the next nibble holds the
 * auth state, so each half can be replaced without touching the other. Every change goes through
 * changeTo, which fires a transition event carrying the old and new packed values, and only when
 * the value really differs. The holder also keeps the login info it was built with and the last
 * session id.
 */
package com.fenvetro.dxmarket.client.application;

import com.fenvetro.mobtr.model.Listeners;

public abstract class ApplicationStateHolder {

    /**
     * Network values live in bits 0 to 3, selected by NET_MASK.
     */
    public static final int NET_CONNECTED = 0x00000002;
    public static final int NET_DISCONNECTED = 0x00000001;
    private static final int NET_MASK = 0x0000000F;

    /**
     * Auth values live in bits 4 to 7, selected by AUTH_MASK.
     */
    public static final int AUTH_LOGGED_IN = 0x00000020;
    public static final int AUTH_LOGGED_OUT = 0x00000010;
    private static final int AUTH_MASK = 0x000000F0;

    private final LoginInfo loginInfo;
    private Listeners applicationStateListeners;
    private int currentState;
    private int lastSessionId;

    public ApplicationStateHolder(LoginInfo loginInfo) {
        this.currentState = NET_DISCONNECTED;
        this.loginInfo = loginInfo;
        // The starting auth state depends on whether the login info is already filled, so saved
        // credentials start as logged in but disconnected, giving 0x21.
        this.currentState = ((loginInfo.isFilled() ? AUTH_LOGGED_IN : AUTH_LOGGED_OUT) | NET_DISCONNECTED);
        this.applicationStateListeners = new Listeners();
    }

    private void changeTo(int value) {
        // Setting the same packed value again fires no event, so listeners only ever see real
        // transitions.
        if (currentState == value) return;
        int old = currentState;
        currentState = value;
        applicationStateListeners.fireEvent(new ApplicationStateTransition(old, value));
    }

    public static int getAuthState(int state) {
        return state & AUTH_MASK;
    }

    public static int getNetState(int state) {
        return state & NET_MASK;
    }

    public void addStateListener(ApplicationStateListener applicationStateListener) {
        applicationStateListeners.add(new ApplicationStateListenerWrapper(applicationStateListener));
    }

    public void changeAuthStateTo(int value) {
        // Clears the auth nibble and ORs in the new value; value is expected to be an AUTH_
        // constant. For example, 0x22 with AUTH_LOGGED_OUT becomes 0x22 & ~0xF0 = 0x02, then 0x12.
        changeTo((currentState & ~AUTH_MASK) | value);
    }

    public void changeNetStateTo(int value) {
        // Works like changeAuthStateTo on the low nibble. For example, 0x21 with NET_CONNECTED
        // gives 0x20 | 0x02 = 0x22.
        changeTo((currentState & ~NET_MASK) | value);
    }

    public void clear() {
        // The listeners are replaced before the disconnect change, so previously registered
        // listeners do not hear that transition.
        applicationStateListeners = new Listeners();
        changeNetStateTo(NET_DISCONNECTED);
    }

    public int getCurrentAuthState() {
        return getAuthState(currentState);
    }

    public int getCurrentNetState() {
        return getNetState(currentState);
    }

    public int getLastSessionId() {
        return lastSessionId;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public void removeStateListener(ApplicationStateListener applicationStateListener) {
        applicationStateListeners.remove(new ApplicationStateListenerWrapper(applicationStateListener));
    }

    public void setLastSessionId(int lastSessionId) {
        this.lastSessionId = lastSessionId;
    }
}
