// Stand-in for the session-recording SDK's session state (com.bravemex.core.Session), which no registry here serves. Only the members the in-tree SDK pieces use.
package com.bravemex.core;

public class Session {
    public String recordingID;
    public int sessionID;
    private long lastModifiedTime;

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }
}
