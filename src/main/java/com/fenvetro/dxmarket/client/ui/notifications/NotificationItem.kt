/*
 * Pairs an instrument symbol with whether its signal notification is on.
 */
package com.fenvetro.dxmarket.client.ui.notifications

data class NotificationItem(val instrumentSymbol: String, val enabled: Boolean)
