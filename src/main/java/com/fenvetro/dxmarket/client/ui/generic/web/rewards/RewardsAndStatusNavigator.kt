/*
 * Actions the rewards page can trigger through its JavaScript bridges.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.rewards

interface RewardsAndStatusNavigator {
    fun openDeposit()
    fun openExternalUrl(url: String)
}
