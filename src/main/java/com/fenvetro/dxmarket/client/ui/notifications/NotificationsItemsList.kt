/*
 * Wraps the repository's emitted items; as a plain class, its instances compare by identity.
 */
package com.fenvetro.dxmarket.client.ui.notifications

class NotificationsItemsList(
    val data: List<NotificationItem> = emptyList()
)
