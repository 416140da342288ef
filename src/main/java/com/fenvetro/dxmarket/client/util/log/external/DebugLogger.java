/*
 * Logger that hands each AvaLog back through avaLog.write(this), so the entry picks which method
 * here to call; errors and warnings go to FullStory's FS.log_e and FS.log_w.
 */
package com.fenvetro.dxmarket.client.util.log.external;

import com.fenvetro.dxmarket.client.util.log.AvaLog;
import com.fenvetro.dxmarket.client.util.log.Logger;
import com.fullstory.FS;

public class DebugLogger implements Logger {

    private static final String AVA_LOG_TAG = "AvaLog";

    @Override
    public void log(AvaLog avaLog) {
        avaLog.write(this);
    }


    public void logDebug(String message) {
    }

    public void logError(String tag, String message, Throwable throwable) {
        FS.log_e(tag, message, throwable);
    }

    public void logWarn(String tag, String message, Throwable throwable) {
        FS.log_w(tag, message, throwable);
    }

    public void logDebug(String tag, String message) {
    }

    /**
     * Prefixes the message with the class's simple name, e.g. "MainActivity: opened".
     */
    public void logDebug(Class clazz, String message) {
        logDebug(clazz.getSimpleName() + ": " + message);
    }

    public void logDebug(Class clazz) {
        logDebug(clazz.getSimpleName());
    }
}
