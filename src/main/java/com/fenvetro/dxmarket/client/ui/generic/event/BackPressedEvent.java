/*
 * Signals a back press from its source; processBy double-dispatches it to the processor's
 * BackPressedEvent overload.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

public class BackPressedEvent extends AbstractUIEvent {
    public BackPressedEvent(Object source) {
        super(source);
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
