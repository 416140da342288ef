/*
 * A SessionListener that ignores every event and logs each one as a warning with its arguments or
 * exception, and getDelay returns zero. MultiplexedSession gives the shared instance to idle
 * sessions so their callbacks never reach the real listener.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.util.List;

import org.apache.log4j.Category;

class NullSessionListener implements SessionListener {
    /**
     * Shared instance from getInstance; the public constructor still allows more.
     */
    private static NullSessionListener INSTANCE = new NullSessionListener();
    private static final Category log;

    /**
     * Resolves and caches this class by name to get its logger.
     */
    static Class class$com$fenvetro$mobtr$net$NullSessionListener;
    static {
        Class tmpClass;
        if (class$com$fenvetro$mobtr$net$NullSessionListener == null)
            tmpClass = class$com$fenvetro$mobtr$net$NullSessionListener = NullSessionListener.class$("com.fenvetro.mobtr.net.NullSessionListener");
        else
            tmpClass = class$com$fenvetro$mobtr$net$NullSessionListener;
        log = Category.getInstance(tmpClass);
    }

    public static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public static NullSessionListener getInstance() {
        return INSTANCE;
    }

    public NullSessionListener() {
    }

    /**
     * Passing the exception as log4j's throwable argument logs its stack trace with the message.
     */
    public void establismentFailed(TransportException e) {
        log.warn("SessionListener.establismentFailed() event ignored: ", e);
    }

    public void establismentSucceded() {
        log.warn("SessionListener.establismentSucceded() event ignored");
    }

    /**
     * Returns 0 without logging, unlike the event methods.
     */
    public int getDelay() {
        return 0;
    }

    /**
     * The message list appears in the warning through its toString.
     */
    public void negotiationComplete(List messages) {
        log.warn((new StringBuffer()).append("SessionListener.negotiationComplete(").append(messages).append(") ignored").toString());
    }

    public void negotiationStarted(List messages) {
        log.warn((new StringBuffer()).append("SessionListener.negotiationStarted(").append(messages).append(") ignored").toString());
    }

    public void sessionReset(TransportException e) {
        log.warn("SessionListener.sessionReset() event ignored: ", e);
    }

    public void setSessionNotResponding(boolean b) {
        log.warn((new StringBuffer()).append("SessionListener.setSessionNotResponding(").append(b).append(") event ignored").toString());
    }

    /**
     * Errors routed here go no further and show only in the log.
     */
    public void unrecoverableError(RuntimeException e) {
        log.warn("SessionListener.unrecoverableError() event ignored: ", e);
    }
}
