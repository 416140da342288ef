/*
 * Declares one no-argument callback, onMarginManagement, that implementers handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface MarginManagementRoute {

    fun onMarginManagement()
}
