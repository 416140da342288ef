/*
 * The two navigation outcomes a news gate chooses between.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

interface NewsAvailabilityNavigator {
    fun openNews(showBottomBar: Boolean)
    fun showRestrictedDialog()
}
