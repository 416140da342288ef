/*
 * Stand-in for the session-recording SDK's configuration (com.bravemex.core.Configuration), which no
 * registry here serves. Only the member the app calls.
 */
package com.bravemex.core;

public final class Configuration {
    private String appID;

    Configuration() {
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }
}
