/*
 * Holds a backend status reply with its optional contents, and works out when the reply stops
 * being valid by counting its lifetime from when it was created.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status

import com.fenvetro.landabex.mobile.retrofit.backend.service.BackendStatus
import com.fenvetro.landabex.mobile.retrofit.backend.service.Contents

data class MaintenanceStatusResponse(
    val backendStatus: BackendStatus,
    val contents: Contents?,
    val lifetimeMillis: Long,
    private val updateTimeMillis: Long = System.currentTimeMillis()
) {
    /**
     * Both values are in milliseconds, so an update time of 1000 with a lifetime of 500 expires at
     * 1500.
     */
    fun expiresAt() = updateTimeMillis + lifetimeMillis
}
