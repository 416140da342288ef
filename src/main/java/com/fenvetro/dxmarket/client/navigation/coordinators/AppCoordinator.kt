package com.fenvetro.dxmarket.client.navigation.coordinators

/**
 * Coordinator interface for some app flow
 * Base class is [BaseCoordinator]
 */
interface AppCoordinator {

    /**
     * Runs the coordinator's flow; the caller decides when it starts.
     */
    fun start()
}
