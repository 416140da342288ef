/*
 * Holds one edit row's state; isSaving disables that row's controls.
 */
package com.fenvetro.dxmarket.client.ui.notifications

data class NotificationEditItem(val symbol: String, val isEnabled: Boolean, val isSaving: Boolean = false)
