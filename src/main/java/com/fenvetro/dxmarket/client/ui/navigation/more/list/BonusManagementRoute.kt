/*
 * Declares one no-argument callback, onBonusManagementRoute, that implementers handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface BonusManagementRoute {

    fun onBonusManagementRoute()
}
