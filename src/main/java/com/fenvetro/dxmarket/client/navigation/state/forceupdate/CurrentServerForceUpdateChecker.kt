/*
 * Answers each force-update check through whichever checker the current server environment
 * provides, as resolved by a ServiceProvider built on the address holder.
 */
package com.fenvetro.dxmarket.client.navigation.state.forceupdate

import com.fenvetro.dxmarket.client.navigation.state.ServiceProvider
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder

class CurrentServerForceUpdateChecker(
    serverAddressDataHolder: ServerAddressDataHolder
) : ForceUpdateChecker {

    /**
     * The holder is given both to ServiceProvider and to the lambda, which picks the
     * forceUpdateChecker of the holder's current environment.
     */
    private val serviceProvider: ServiceProvider<ForceUpdateChecker> = ServiceProvider(serverAddressDataHolder) {
        serverAddressDataHolder
            .environment()
            .forceUpdateChecker
    }

    override suspend fun isForceUpdateRequired(appVersion: String): Boolean =
        serviceProvider.currentService.isForceUpdateRequired(appVersion)
}
