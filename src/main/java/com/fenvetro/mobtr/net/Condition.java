/*
 * A latch that can time out. signal sets a flag and wakes all waiters. await returns at once if
 * the flag is set and otherwise blocks for up to the timeout, and on a normal return it clears the
 * flag either way. So a signal sent while nobody waits is kept once, and many signals fold into
 * one. The flag is read and written only under the object's monitor, and debug logs name the
 * thread and the condition.
 */
package com.fenvetro.mobtr.net;

import org.apache.log4j.Category;

public class Condition {
    private boolean signal = false;
    private final String name;
    private static final Category log;

    /**
     * Looks up this class by name once and caches it to get the log4j category; class$ rethrows a
     * missing class as NoClassDefFoundError.
     */
    static Class class$com$fenvetro$mobtr$net$Condition;
    static {
        Class tmpClass;
        if (class$com$fenvetro$mobtr$net$Condition == null)
            tmpClass = class$com$fenvetro$mobtr$net$Condition = Condition.class$("com.fenvetro.mobtr.net.Condition");
        else
            tmpClass = class$com$fenvetro$mobtr$net$Condition;
        log = Category.getInstance(tmpClass);
    }

    public static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public Condition(String name) {
        this.name = name;
    }

    private String buildDebugMessage(String s) {
        return (new StringBuffer()).append("[").append(Thread.currentThread().getName()).append("]").append(name).append(": ").append(s).toString();
    }

    public void await(long timeout) throws InterruptedException {
        if (log.isDebugEnabled())
            log.debug(buildDebugMessage("await"));
        synchronized (this) {
            if (!signal) {
                long startTime;
                startTime = System.currentTimeMillis();
                if (log.isDebugEnabled())
                    log.debug(buildDebugMessage("will await"));
                // Returns on notify or timeout, or throws InterruptedException on interrupt; a
                // timeout of 0 waits until notified.
                wait(timeout);
                if (log.isDebugEnabled())
                    log.debug(buildDebugMessage((new StringBuffer()).append("has been blocked for ").append(System.currentTimeMillis() - startTime).append("ms").toString()));
            } else {
                if (log.isDebugEnabled())
                    log.debug(buildDebugMessage("already signaled"));
            }
            // Cleared after a signal or a timeout alike, so the next await blocks again unless
            // signaled anew; an interrupt skips this line.
            signal = false;
        }
    }

    public void signal() {
        if (log.isDebugEnabled())
            log.debug(buildDebugMessage("signal"));
        synchronized (this) {
            if (log.isDebugEnabled()) {
                log.debug(buildDebugMessage("notifyAll"));
            }
            signal = true;
            notifyAll();
        }
    }
}
