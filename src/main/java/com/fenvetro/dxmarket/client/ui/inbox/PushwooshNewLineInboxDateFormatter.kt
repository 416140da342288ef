/*
 * Wraps the Pushwoosh default date formatter so that each formatted inbox date is preceded by a
 * line break.
 */
package com.fenvetro.dxmarket.client.ui.inbox

import com.pushwoosh.inbox.ui.model.customizing.formatter.DefaultDateFormatter
import com.pushwoosh.inbox.ui.model.customizing.formatter.InboxDateFormatter
import java.text.DateFormat
import java.util.Date

class PushwooshNewLineInboxDateFormatter(dateFormat: DateFormat) : InboxDateFormatter {
    private val defaultDateFormatter: DefaultDateFormatter = DefaultDateFormatter(dateFormat)
    override fun transform(input: Date): String {
        // Only the line break is added; the date text itself comes unchanged from the wrapped
        // DefaultDateFormatter.
        return "\n" + defaultDateFormatter.transform(input)
    }
}
