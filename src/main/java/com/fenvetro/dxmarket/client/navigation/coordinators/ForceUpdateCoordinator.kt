/*
 * Coordinator type for the forced-update flow, exposing only start.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

interface ForceUpdateCoordinator : AppCoordinator {
    override fun start()
}
