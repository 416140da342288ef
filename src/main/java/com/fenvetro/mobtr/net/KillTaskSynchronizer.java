/*
 * A Synchronizer that runs nothing: invokeAndWait only logs a warning with the task's class and
 * string form, then returns. getInstance returns one shared instance, though the public
 * constructor allows more.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.Synchronizer;

import org.apache.log4j.Category;

class KillTaskSynchronizer implements Synchronizer {
    private static KillTaskSynchronizer INSTANCE = new KillTaskSynchronizer();
    private static final Category logger;

    static Class class$com$fenvetro$mobtr$net$KillTaskSynchronizer;
    static {
        Class tmpClass;
        if (class$com$fenvetro$mobtr$net$KillTaskSynchronizer == null)
            tmpClass = class$com$fenvetro$mobtr$net$KillTaskSynchronizer = KillTaskSynchronizer.class$("com.fenvetro.mobtr.net.KillTaskSynchronizer");
        else
            tmpClass = class$com$fenvetro$mobtr$net$KillTaskSynchronizer;
        logger = Category.getInstance(tmpClass);
    }

    public static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public static KillTaskSynchronizer getInstance() {
        return INSTANCE;
    }

    public KillTaskSynchronizer() {
    }

    /**
     * Tasks given here, such as a dispatch thread's error reports, are thrown away, so their side
     * effects never happen.
     */
    public void invokeAndWait(Runnable task) {
        logger.warn((new StringBuffer()).append("UI Synchronized task ignored: ").append(task.getClass()).append(": ").append(task).toString());
    }
}
