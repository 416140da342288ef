/*
 * Turns alert events from the event processor into styled notification text and fires one
 * notification per alert through its own FIFO performer. onNewEvents scans only the newly appended
 * events and keeps the alert ones. createMessage then builds a multi-line spannable from a
 * coloured title, an optional error, the condition, trigger details and the description. Every
 * formatting step reads the stored context, so setContext must be called before any events arrive.
 */
package com.fenvetro.dxmarket.client.ui.message;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.fenvetro.dxmarket.api.alert.AlertTO;
import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.dxmarket.api.events.EventTypeEnum;
import com.fenvetro.dxmarket.api.events.alert.AlertEventTO;
import com.fenvetro.dxmarket.api.events.alert.AlertEventTypeEnum;
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent;
import com.fenvetro.dxmarket.client.ui.misc.Fonts;
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.ListTO;

import org.jetbrains.annotations.NotNull;

public class AlertMessagesEventListener implements AndroidEventProcessor.EventListener {

    /**
     * Body text size; the title uses the larger size below.
     */
    private static final int MESSAGE_TEXT_SIZE_DP = 14;
    private static final int MESSAGE_TEXT_TITLE_SIZE_DP = 16;
    /**
     * Notifications from this listener are handed to this performer in creation order.
     */
    private final UIEventPerformer mPerformer = new FifoUIEventPerformer();
    /**
     * Null until setContext is called; each helper here uses it for strings, fonts and theme
     * colours.
     */
    private Context context;

    /**
     * Lines are joined with "\n". For a triggered alert with no error the output is: title,
     * condition, then the formatted creation timestamp followed by two spaces, the id prefix and
     * the alert id, then the description. A rejected alert with an error message puts a bold error
     * line between the title and the condition.
     */
    private CharSequence createMessage(AlertEventTO eventTO) {
        AlertTO alertTO = eventTO.getAlertTO();
        SpannableStringBuilder sbbBuilder = new SpannableStringBuilder();
        sbbBuilder.append(getTitleMessage(eventTO.getEventSubType()));
        // The error line is added only when the error object reports itself non-empty.
        if (!eventTO.getErrorTO().isEmpty()) {
            sbbBuilder.append("\n")
                    .append(formatErrorContentString(eventTO.getErrorTO().getMessage()));
        }
        // The condition is always present and always followed by a newline. If the description is
        // empty, the text therefore ends with a line break.
        sbbBuilder.append("\n").append(formatConditionString(alertTO.getCondition()))
                .append("\n");
        // Creation time and alert id appear only for triggered alerts, not for rejected or other
        // subtypes.
        if (AlertEventTypeEnum.ALERT_TRIGGERED.equals(eventTO.getEventSubType())) {
            sbbBuilder.append(formatContentString(
                    CommonFormatters.SIMPLE_DATE_FORMAT.format(alertTO.getCreationTimestamp())))
                    .append(formatContentString("  " + context.getString(R.string.alert_event_id_prefix)  +
                            alertTO.getAlertId()))
                    .append("\n");
        }
        // An empty description appends nothing.
        if (!alertTO.getDescriptionOfAlert().isEmpty()) {
            sbbBuilder.append(formatContentString(alertTO.getDescriptionOfAlert()));
        }
        return sbbBuilder;
    }


    /**
     * Condition text: normal weight, body size, main notification text colour.
     */
    private CharSequence formatConditionString(CharSequence text) {
        return SpannableHelper.forSource(text)
                .setFont(text, Fonts.getDefaultFont(context), Typeface.NORMAL)
                .setTextSize(text, MESSAGE_TEXT_SIZE_DP, true)
                .setTextColor(text, UIUtilsKt.getAttributeColor(context,
                        R.attr.andr_notification_main_text))
                .getResult();
    }

    /**
     * Same as the condition style but uses the secondary text colour.
     */
    private CharSequence formatContentString(CharSequence text) {
        return SpannableHelper.forSource(text)
                .setFont(text, Fonts.getDefaultFont(context), Typeface.NORMAL)
                .setTextSize(text, MESSAGE_TEXT_SIZE_DP, true)
                .setTextColor(text, UIUtilsKt.getAttributeColor(context,
                        R.attr.andr_notification_secondary_text))
                .getResult();
    }

    /**
     * Bold with the negative text colour, so the error line stands out from the rest of the body.
     */
    private CharSequence formatErrorContentString(CharSequence text) {
        return SpannableHelper.forSource(text)
                .setFont(text, Fonts.getDefaultFont(context), Typeface.BOLD)
                .setTextSize(text, MESSAGE_TEXT_SIZE_DP, true)
                .setTextColor(text, UIUtilsKt.getAttributeColor(context,
                        R.attr.text_negative_color))
                .getResult();
    }

    /**
     * Subtypes other than triggered and rejected fall back to the generic alert text. Only
     * rejected switches to the negative title colour; the others stay positive.
     */
    private CharSequence getTitleMessage(AlertEventTypeEnum eventTypeEnum) {
        CharSequence text = context.getString(R.string.alert_text);
        int color = R.attr.andr_notification_positive_text;
        if (eventTypeEnum.equals(AlertEventTypeEnum.ALERT_TRIGGERED)) {
            text = context.getString(R.string.alert_event_triggered);
        } else if (eventTypeEnum.equals(AlertEventTypeEnum.ALERT_REJECTED)) {
            text = context.getString(R.string.alert_event_rejected);
            color = R.attr.andr_notification_negative_text;
        }
        return SpannableHelper.forSource(text)
                .setFont(text, Fonts.getDefaultFont(context), Typeface.BOLD)
                .setTextSize(text, MESSAGE_TEXT_TITLE_SIZE_DP, true)
                .setTextColor(text, UIUtilsKt.getAttributeColor(context,
                        color))
                .getResult();
    }

    @NotNull
    @Override
    public UIEventPerformer getPerformer() {
        return mPerformer;
    }

    @Override
    public void onNewEvents(ListTO events, int firstNewEventIndex) {
        // Starts at firstNewEventIndex, so events already handled in earlier calls are not shown
        // again.
        for (int i = firstNewEventIndex; i < events.size(); i++) {
            EventTO event = (EventTO) events.get(i);
            // Every entry must be an EventTO. Non-alert events are skipped, and alert events are
            // cast to AlertEventTO for their alert data.
            if (EventTypeEnum.ALERT_EVENT.equals(event.getEventType())) {
                AlertEventTO alertEventTO = (AlertEventTO) event;
                mPerformer.fireEvent(new ShowNotificationEvent(this, createMessage(alertEventTO)));

            }
        }
    }

    @Override
    public void setContext(Context context) {
        // Must be set before onNewEvents runs, since createMessage and its helpers read this
        // context.
        this.context = context;
    }
}
