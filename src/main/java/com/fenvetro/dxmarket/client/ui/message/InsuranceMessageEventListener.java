/*
 * Watches the event stream for insurance events and fires a notification for each one that carries
 * a real event type. Only the REJECTED type gets a localized message containing the instrument
 * symbol. Any other non-EMPTY type yields a fixed English text and a warning log entry. setContext
 * must be called before events arrive because the message lookup uses the context.
 */
package com.fenvetro.dxmarket.client.ui.message;

import android.content.Context;

import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.dxmarket.api.events.EventTypeEnum;
import com.fenvetro.dxmarket.api.events.insurance.InsuranceEventTO;
import com.fenvetro.dxmarket.api.events.insurance.InsuranceEventTypeEnum;
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.ListTO;

import org.jetbrains.annotations.NotNull;

public class InsuranceMessageEventListener implements AndroidEventProcessor.EventListener {

    private final UIEventPerformer mPerformer = new FifoUIEventPerformer();
    private Context context;

    private CharSequence createMessage(InsuranceEventTO insuranceEventTO) {
        // Formats the symbol into the rejected-message string resource.
        if (insuranceEventTO.getInsuranceEventType().equals(InsuranceEventTypeEnum.REJECTED)) {
            return context.getString(R.string.insurance_rejected_event_message, insuranceEventTO.getSymbol());
        } else {
            // Other types still produce a notification with this fixed text, and a warning log
            // entry is recorded for each one.
            String message = "Insurance event not handled!";
            LandabexLogger.log(new WarningExceptionLog(
                    new
                            IllegalStateException(
                            "Insurance event not handled")
            ));
            return message;
        }
    }


    @NotNull
    @Override
    public UIEventPerformer getPerformer() {
        return mPerformer;
    }

    @Override
    public void onNewEvents(ListTO events, int firstNewEventIndex) {
        // Only events from firstNewEventIndex to the end are examined. Each entry must be an
        // EventTO.
        for (int i = firstNewEventIndex; i < events.size(); i++) {
            EventTO event = (EventTO) events.get(i);
            if (EventTypeEnum.INSURANCE_EVENT.equals(event.getEventType())) {
                InsuranceEventTO insuranceEventTO = (InsuranceEventTO) event;
                // EMPTY insurance events are skipped entirely: no notification and no log entry.
                if (!insuranceEventTO.getInsuranceEventType().equals(InsuranceEventTypeEnum.EMPTY)) {
                    mPerformer.fireEvent(new ShowNotificationEvent(this, createMessage(insuranceEventTO)));
                }

            }
        }
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }
}
