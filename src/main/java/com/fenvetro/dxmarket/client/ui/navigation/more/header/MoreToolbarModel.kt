/*
 * Describes the toolbar: its icon, a logout action and badge state.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header

import com.fenvetro.dxmarket.client.ui.badge.BadgeModel

interface MoreToolbarModel {
    val toolbarIcon: Int
    val logout: () -> Unit
    val badgeModel: BadgeModel
}
