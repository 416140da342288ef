/*
 * Formats a millisecond duration as hours:minutes:seconds.
 */
package com.fenvetro.dxmarket.client.util.formatter;

import java.util.Locale;

public class PeriodFormatter {
    public static String formatPositive(long millis) {
        if (millis < 0) {
            return "";
        }
        return format(millis);
    }

    public static String format(long millis) {
        // Example: 3725000 ms becomes 1:02:05; hours do not wrap at 24 and leftover milliseconds
        // are dropped.
        millis /= 1000L;
        long seconds = millis % 60L;
        millis /= 60L;

        long minutes = millis % 60L;
        long hours = millis /= 60L;

        return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
    }
}
