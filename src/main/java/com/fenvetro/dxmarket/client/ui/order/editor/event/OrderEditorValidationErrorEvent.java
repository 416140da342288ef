package com.fenvetro.dxmarket.client.ui.order.editor.event;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

/**
 * Carries an order validation error that concerns the whole order rather than one field.
 */
public class OrderEditorValidationErrorEvent extends AbstractUIEvent {

    private final ErrorTO error;

    public OrderEditorValidationErrorEvent(Object source, ErrorTO error) {
        super(source);
        this.error = error;
    }

    public ErrorTO getError() {
        return error;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
