/*
 * Callback that opens the rewards and status screen from a menu.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface RewardsAndStatusRoute {
    fun onRewardsAndStatus()
}
