/*
 * Carries a notification text, either literal or a string resource id, in a StringContainer that
 * the displayer resolves with its own context when it builds the snackbar.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.util.StringContainer;

public class ShowNotificationEvent extends AbstractUIEvent {

    private final StringContainer container;

    public ShowNotificationEvent(Object source, CharSequence text) {
        super(source);
        this.container = new StringContainer(text);
    }

    /**
     * The id stays unresolved here; ShowErrorNotificationEvent passes it as the prefix of its
     * error text.
     */
    public ShowNotificationEvent(Object source, @StringRes int prefixRes) {
        super(source);
        this.container = new StringContainer(prefixRes);
    }

    public StringContainer getContainer() {
        return container;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
