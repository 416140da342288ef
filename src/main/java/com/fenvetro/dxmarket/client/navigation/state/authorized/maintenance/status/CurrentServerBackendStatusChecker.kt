/*
 * Forwards every BackendStatusChecker call to the checker currently held by ServiceProvider. Each
 * member reads serviceProvider.currentService at call time instead of keeping a reference of its
 * own.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status

import com.fenvetro.dxmarket.client.navigation.state.ServiceProvider
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.util.retries.BackoffCalculator
import io.reactivex.Observable

internal class CurrentServerBackendStatusChecker(
    serverAddressDataHolder: ServerAddressDataHolder,
    private val backoffCalculator: BackoffCalculator
) : BackendStatusChecker {

    /**
     * The factory reads the environment's backendStatusService when it runs. Every instance it
     * creates shares this class's single backoffCalculator.
     */
    private val serviceProvider = ServiceProvider(serverAddressDataHolder) {
        BackendStatusCheckerImpl(
            backendStatusService = serverAddressDataHolder.environment().backendStatusService,
            backoffCalculator = backoffCalculator
        )
    }

    override val backendStatus: Observable<MaintenanceStatusResponse>
        get() = serviceProvider.currentService.backendStatus

    override fun startMaintenanceChecking() {
        serviceProvider.currentService.startMaintenanceChecking()
    }

    override fun stopMaintenanceChecking() {
        serviceProvider.currentService.stopMaintenanceChecking()
    }

}
