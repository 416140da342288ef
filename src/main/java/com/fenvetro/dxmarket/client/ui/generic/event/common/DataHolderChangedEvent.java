package com.fenvetro.dxmarket.client.ui.generic.event.common;

import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

/**
 * Tells listeners that a data holder changed; source is whoever made the change, which may differ
 * from the holder.
 */
public class DataHolderChangedEvent extends AbstractUIEvent {

    private final DataHolder holder;
    private final String now;

    public DataHolderChangedEvent(Object source, DataHolder holder, String now) {
        super(source);
        this.holder = holder;
        this.now = now;
    }

    public DataHolder getHolder() {
        return holder;
    }

    public String getNow() {
        return now;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
