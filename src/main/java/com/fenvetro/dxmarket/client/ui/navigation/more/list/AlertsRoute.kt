/*
 * Declares one no-argument callback, onAlerts, that implementers handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface AlertsRoute {

    fun onAlerts()
}
