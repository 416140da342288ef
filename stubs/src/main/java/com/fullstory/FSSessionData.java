/* Stand-in for FullStory's session data (see FS): the URL of the recorded session. */
package com.fullstory;

public final class FSSessionData {
    private final String currentSessionURL;

    public FSSessionData(String currentSessionURL) {
        this.currentSessionURL = currentSessionURL;
    }

    public String getCurrentSessionURL() {
        return currentSessionURL;
    }
}
