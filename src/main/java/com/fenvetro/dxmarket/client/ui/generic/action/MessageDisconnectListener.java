/*
 * Turns a lost connection into an error notification: each onDisconnect call fires a
 * ShowErrorNotificationEvent with the login_no_connection string through the given performer,
 * naming this listener as the source.
 */
package com.fenvetro.dxmarket.client.ui.generic.action;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.library.R;

public class MessageDisconnectListener {
    private final UIEventPerformer performer;

    public MessageDisconnectListener(UIEventPerformer performer) {
        this.performer = performer;
    }

    public void onDisconnect() {
        performer.fireEvent(new ShowErrorNotificationEvent(this, R.string.login_no_connection));
    }
}
