/*
 * Contract for binding a bell view holder and starting alert creation.
 */
package com.fenvetro.dxmarket.client.ui.alerts

interface AlertsBellController {

    fun attach(alertBellViewHolder: AlertBellViewHolder)
    fun detach()
    fun isAttached(): Boolean

    fun createAlert()
}
