/*
 * Notification whose string resource serves as a title prefix in front of the error text from an
 * ErrorTO, which defaults to ErrorTO.EMPTY.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class ShowErrorNotificationEvent extends ShowNotificationEvent {

    private ErrorTO errorTO = ErrorTO.EMPTY;

    public ShowErrorNotificationEvent(Object source, @StringRes int prefix) {
        super(source, prefix);
    }

    public ShowErrorNotificationEvent(Object source, @StringRes int prefix, ErrorTO error) {
        super(source, prefix);
        this.errorTO = error;
    }

    public ErrorTO getErrorTO() {
        return errorTO;
    }

    /**
     * Overridden so that overload resolution picks the error variant of process rather than the
     * inherited plain one.
     */
    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
