/*
 * Turns margin-call events from the event stream into styled liquidation messages and queues them
 * in an action message manager. The manager runs on a FIFO performer, which getPerformer also
 * exposes. For each batch it schedules one message per margin-call event from startPosition onward
 * and skips every other event type. It shows the current message only when the queue was empty
 * before the batch, so a message already on screen is not restarted.
 */
package com.fenvetro.dxmarket.client.ui.message;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;

import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.dxmarket.api.events.EventTypeEnum;
import com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTO;
import com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTypeEnum;
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;
import com.fenvetro.dxmarket.client.util.formatter.FormatterMethods;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;

import org.jetbrains.annotations.NotNull;

public class LiquidationMessagesEventListener implements AndroidEventProcessor.EventListener {
    /**
     * Font family name applied to the whole text of every message.
     */
    private static final String CONSIDERED = "sans-serif-condensed";
    private static final int MESSAGE_TEXT_SIZE_DP = 16;

    private final UIEventPerformer mPerformer = new FifoUIEventPerformer();
    private final ActionMessagesManager actionMessagesManager = new ActionMessageManagerImpl(mPerformer);
    /**
     * Not final: setContext may replace it, and strings are read from it when a message is built.
     */
    private Context context;

    public LiquidationMessagesEventListener(Context context) {
        this.context = context;
    }

    /**
     * Replaces the context given at construction; later messages read their strings from it.
     */
    @Override
    public void setContext(@NotNull Context context) {
        this.context = context;
    }

    /**
     * Picks the string by sub-type; both risk levels share one template. Any other sub-type gives
     * null, which then becomes the message text.
     */
    private CharSequence createMessage(MarginCallEventTO event) {
        MarginCallEventTypeEnum subType = event.getEventSubType();
        if (MarginCallEventTypeEnum.RISK_LEVEL_1.equals(subType) ||
                MarginCallEventTypeEnum.RISK_LEVEL_2.equals(subType)) {
            return getRiskLevelMessage(event);
        } else if (MarginCallEventTypeEnum.LIQUIDATION_COMPLETE.equals(subType)) {
            return getStringWithAccount(event, R.string.message_liquidation_completed);
        } else if (MarginCallEventTypeEnum.LIQUIDATION_IN_PROGRESS.equals(subType)) {
            return getStringWithAccount(event, R.string.message_liquidation_in_progress);
        } else if (MarginCallEventTypeEnum.MARGIN_CALL.equals(subType)) {
            return getStringWithAccount(event, R.string.message_risk_margin_call);
        }
        return null;
    }

    private Context getContext() {
        return context;
    }

    private CharSequence getRiskLevelMessage(MarginCallEventTO event) {
        final String usableMarginString = getUsableMarginString(event.getRiskLevelThreshold());
        CharSequence message = getContext().getString(R.string.message_risk_level, usableMarginString);
        SpannableString spannableString = FormatterMethods.setFontAll(message, CONSIDERED);
        return FormatterMethods.resizeAll(spannableString, MESSAGE_TEXT_SIZE_DP);
    }

    /**
     * Fills the account code into the template, applies the font, bolds the account code inside
     * the text, then sets the size to 16.
     */
    private CharSequence getStringWithAccount(MarginCallEventTO event, @StringRes int resId) {
        String accountCode = event.getAccount().getAccountCode();
        CharSequence messageWithoutBOLD = getContext().getString(resId, accountCode);
        SpannableString spannableString = FormatterMethods.setFontAll(messageWithoutBOLD, CONSIDERED);
        return FormatterMethods.resizeAll(FormatterMethods.setStyle(spannableString, accountCode, Typeface.BOLD), MESSAGE_TEXT_SIZE_DP);
    }


    /**
     * Converts the fixed-point threshold to a double and shows it as a percentage with two
     * decimals; a threshold equal to 0.25 gives "25.00". The format uses the default locale, so
     * the decimal separator may be a comma.
     */
    private String getUsableMarginString(long longDecimal) {
        double margin = LongDecimal.toDouble(longDecimal);
        return String.format("%.2f", margin * 100);
    }

    private void scheduleMessage(MarginCallEventTO event) {
        // The manager is its own dismiss callback, so closing a message reports back to the queue.
        actionMessagesManager.addMessage(ShowActionMessageEvent.fromSource(this)
                .withText(createMessage(event))
                .withType(ShowActionMessageEvent.ActionMessageType.LIQUIDATION_MESSAGE)
                .withDismissCallback(actionMessagesManager)
                .build());
    }

    @Override
    public @NotNull
    UIEventPerformer getPerformer() {
        return mPerformer;
    }

    @Override
    public void onNewEvents(ListTO events, int startPosition) {
        // Checked before the loop so the show call below runs only on a change from empty to
        // non-empty.
        boolean wasEmpty = actionMessagesManager.isEmpty();
        for (int i = startPosition; i < events.size(); ++i) {
            // Assumes every list element is an EventTO; a MARGIN_CALL_EVENT must also be a
            // MarginCallEventTO or the cast fails.
            EventTO eventTO = (EventTO) events.get(i);
            if (eventTO.getEventType() == EventTypeEnum.MARGIN_CALL_EVENT) {
                scheduleMessage((MarginCallEventTO) eventTO);
            }
        }
        if (!actionMessagesManager.isEmpty() && wasEmpty) {
            actionMessagesManager.showCurrentMessage();
        }
    }
}
