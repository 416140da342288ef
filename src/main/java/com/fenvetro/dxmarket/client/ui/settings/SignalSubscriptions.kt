/*
 * Holds the notification items for signal subscriptions; the list may be null.
 */
package com.fenvetro.dxmarket.client.ui.settings

import com.fenvetro.dxmarket.client.ui.notifications.NotificationItem

data class SignalSubscriptions(
    val signalSubscriptions: List<NotificationItem>?
)
