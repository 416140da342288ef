/*
 * Receives row actions from the edit list, identified by adapter position.
 */
package com.fenvetro.dxmarket.client.ui.notifications

interface NotificationItemController {
    fun onDeleted(position: Int)
    fun onEnabled(position: Int, enabled: Boolean)
}
