package com.fenvetro.dxmarket.client.ui.generic.event;

/**
 * Base event holding the source it was created with. Each subclass must supply processBy so the
 * processor overload matching its own type is chosen.
 */
public abstract class AbstractUIEvent implements UIEvent {

    private final Object source;

    public AbstractUIEvent(Object source) {
        this.source = source;
    }

    @Override
    public Object getSource() {
        return source;
    }

    /**
     * Classes which extend {@link AbstractUIEvent} must override {@link UIEvent#processBy(UIEventProcessor)}.
     * It should look like:
     *
     * @Override
     * public boolean processBy(UIEventProcessor processor) {
     *     return processor.process(this);
     * }
     */
    @Override
    public abstract boolean processBy(UIEventProcessor processor);
}
