/*
 * Declares the notification screen's state stream and actions; row actions take list positions.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import kotlinx.coroutines.flow.Flow

interface NotificationsModel {
    val uiState: Flow<UiState>
    fun close()
    fun openSignalList()
    fun reloadData()
    fun delete(position: Int)
    fun enableNotification(position: Int, enable: Boolean)
}
