/*
 * Stand-in for Pushwoosh's default inbox date formatter (com.pushwoosh:pushwoosh-inbox-ui), which no
 * registry here serves. Formats with the date format it is given.
 */
package com.pushwoosh.inbox.ui.model.customizing.formatter;

import java.text.DateFormat;
import java.util.Date;

public class DefaultDateFormatter implements InboxDateFormatter {
    private final DateFormat dateFormat;

    public DefaultDateFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public String transform(Date date) {
        return dateFormat.format(date);
    }
}
