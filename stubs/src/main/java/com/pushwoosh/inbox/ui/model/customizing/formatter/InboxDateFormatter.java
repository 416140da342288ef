/*
 * Stand-in for Pushwoosh's inbox date formatter type (com.pushwoosh:pushwoosh-inbox-ui), which no registry
 * here serves.
 */
package com.pushwoosh.inbox.ui.model.customizing.formatter;

import java.util.Date;

public interface InboxDateFormatter {
    String transform(Date date);
}
