/*
 * Contract for controllers that bind to a BadgeViewHolder, unbind from it, and handle its clicks.
 */
package com.fenvetro.dxmarket.client.ui.badge

interface BadgeController {

    fun attach(viewHolder: BadgeViewHolder)
    fun detach()
    fun isAttached(): Boolean

    fun onBadgeClick()
}
