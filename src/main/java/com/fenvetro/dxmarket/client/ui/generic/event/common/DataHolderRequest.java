/*
 * Request event that a processor answers by storing a DataHolder of the requested class, which the
 * requester reads back after dispatch.
 */
package com.fenvetro.dxmarket.client.ui.generic.event.common;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fullstory.FS;

import java.util.Objects;

/**
 * Event which indicates that some client needs some data, which can be retrieved through {@link #getHolder()}
 */
public class DataHolderRequest extends AbstractUIEvent {

    private final Class<? extends DataHolder> holderClass;
    /**
     * Null until a processor calls setHolder, so it cannot be final.
     */
    private DataHolder holder;

    public DataHolderRequest(Object source, Class<? extends DataHolder> holderClass) {
        super(source);
        this.holderClass = holderClass;
    }

    @NonNull
    public DataHolder getHolder() {
        // Reading before any processor answered is treated as a programming error: it is logged
        // through FullStory and then thrown, naming the requested class.
        if (holder == null) {
            FS.log_e("DXM-UI", "Data holder should be set, before it is read");
            throw new IllegalStateException("DataHolder is null. Class: " + holderClass.getSimpleName());
        }
        return holder;
    }

    public Class<? extends DataHolder> getHolderClass() {
        return holderClass;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }

    public void setHolder(@NonNull DataHolder holder) {
        // Rejects null with a NullPointerException, which keeps getHolder's non-null contract.
        this.holder = Objects.requireNonNull(holder);
    }
}
