/*
 * Sends each AvaLog to every Logger in the static list given to init, in list order; before init,
 * log does nothing.
 */
package com.fenvetro.dxmarket.client.util.log;

import java.util.List;

public class LandabexLogger {

    private static List<Logger> loggers;

    public static void init(List<Logger> loggers) {
        LandabexLogger.loggers = loggers;
    }

    public static void log(AvaLog log) {
        if(loggers!=null) {
            for (Logger logger : loggers) {
                logger.log(log);
            }
        }
    }
}
