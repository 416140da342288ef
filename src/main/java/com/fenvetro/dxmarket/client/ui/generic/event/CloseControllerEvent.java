/*
 * Asks listeners to close a controller, carrying its source and a strict-source flag that the
 * one-argument constructor sets to false.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

public class CloseControllerEvent extends AbstractUIEvent {

    /**
     * Only stored and exposed here; what a strict source means is up to each
     * process(CloseControllerEvent) override.
     */
    private final boolean isStrictSource;

    public CloseControllerEvent(Object source) {
        this(source, false);
    }

    public CloseControllerEvent(Object source, boolean isStrictSource) {
        super(source);
        this.isStrictSource = isStrictSource;
    }

    public boolean isStrictSource() {
        return isStrictSource;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
