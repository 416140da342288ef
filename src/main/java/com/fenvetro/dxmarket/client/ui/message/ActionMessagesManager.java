/*
 * Contract for a popup message queue that advances to the next message when the current popup is
 * dismissed.
 */
package com.fenvetro.dxmarket.client.ui.message;

import androidx.appcompat.widget.PopupMenu;

import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;

public interface ActionMessagesManager extends PopupMenu.OnDismissListener {

    void addMessage(ShowActionMessageEvent event);
    boolean isEmpty();
    void showCurrentMessage();

}
