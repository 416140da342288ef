/*
 * Contract for polling backend maintenance status and streaming the results to observers.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status

import io.reactivex.Observable

interface BackendStatusChecker {
    val backendStatus: Observable<MaintenanceStatusResponse>

    fun startMaintenanceChecking()
    fun stopMaintenanceChecking()
}
