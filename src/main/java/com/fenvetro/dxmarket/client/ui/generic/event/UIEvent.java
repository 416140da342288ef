package com.fenvetro.dxmarket.client.ui.generic.event;

/**
 * An event passed along listeners; processBy hands it to the processor overload of its own type.
 */
public interface UIEvent {

    Object getSource();

    boolean processBy(UIEventProcessor processor);
}
