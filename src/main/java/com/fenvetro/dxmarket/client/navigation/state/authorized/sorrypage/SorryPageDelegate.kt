package com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage

import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker

/**
 * A contract defining functionality for [SorryPageViewModel].
 */
interface SorryPageDelegate {
    /**
     * [BackendStatusChecker] used by the sorry page.
     */
    val backendStatusChecker: BackendStatusChecker

    /**
     * Checks current loading status of input data.
     */
    val isLoading: Boolean

    /**
     * User sign-out operation delegate.
     */
    fun onLogout()

    /**
     * Begins auto-lock check.
     */
    fun startLock()

    /**
     * Tries to refresh backend status.
     */
    suspend fun tryAgain()
}
