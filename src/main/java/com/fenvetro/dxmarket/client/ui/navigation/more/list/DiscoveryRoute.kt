/*
 * Declares one no-argument callback, onDiscovery, that implementers handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface DiscoveryRoute {

    fun onDiscovery()
}
