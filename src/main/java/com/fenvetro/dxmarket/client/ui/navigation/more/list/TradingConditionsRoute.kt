/*
 * A single no-argument callback that an implementer handles to open trading conditions.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface TradingConditionsRoute {
    fun onTradingConditions()
}
