/*
 * Holds the list items and loading flag that the notifications screen renders.
 */
package com.fenvetro.dxmarket.client.ui.notifications

class UiState(
    val items: List<NotificationEditItem>,
    val loading: Boolean = false
) {
    fun isEmpty() = items.isEmpty()
}
