/*
 * Implements SorryPageDelegate by forwarding each member to a constructor argument, so the owner
 * decides what logout, retry and loading mean, and keeps no state of its own.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage

import com.fenvetro.dxmarket.client.navigation.coordinators.LockCoordinator
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker

/**
 * @see SorryPageDelegate for abstraction details.
 */
class SorryPageDelegateImpl(
    private val onTryAgain: suspend () -> Unit,
    private val onIsLoading: () -> Boolean,
    private val onLogoutAction: () -> Unit,
    private val lockCoordinator: LockCoordinator,
    override val backendStatusChecker: BackendStatusChecker,
) : SorryPageDelegate {
    override fun onLogout() {
        onLogoutAction()
    }

    override fun startLock() {
        lockCoordinator.start()
    }

    /**
     * Recomputed on every read by calling onIsLoading, so it tracks the owner's current state
     * rather than a value captured at construction.
     */
    override val isLoading: Boolean
        get() = onIsLoading()

    override suspend fun tryAgain() {
        onTryAgain()
    }
}
