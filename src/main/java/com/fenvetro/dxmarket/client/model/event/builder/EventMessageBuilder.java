/*
 * Appends one event's text to a caller-supplied builder; nothing is returned.
 */
package com.fenvetro.dxmarket.client.model.event.builder;

import com.fenvetro.dxmarket.client.util.CharSequenceBuilder;

public interface EventMessageBuilder {
    void writeMessage(CharSequenceBuilder result);
}
