/*
 * Declares one no-argument callback, onExperiencedTrader, that implementers handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface ExperiencedTraderRoute {

    fun onExperiencedTrader()
}
