// Stand-in for Pushwoosh's inbox style settings (com.pushwoosh:pushwoosh-inbox-ui), which no registry here serves.
// Only the settings the app sets; the stand-in inbox screen reads them.
package com.pushwoosh.inbox.ui

import com.pushwoosh.inbox.ui.model.customizing.formatter.InboxDateFormatter
import java.text.DateFormat

object PushwooshInboxStyle {
    var listEmptyImage: Int? = null
    var listEmptyText: CharSequence? = null
    var dateFormatter: InboxDateFormatter =
        com.pushwoosh.inbox.ui.model.customizing.formatter.DefaultDateFormatter(DateFormat.getDateTimeInstance())
    var dividerColor: Int? = null
    var accentColor: Int? = null
    var imageTypeColor: Int? = null
}
