/*
 * Caches a service from createService and rebuilds it whenever the server environment key changes;
 * the synchronized getter keeps the key check and rebuild atomic.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder

class ServiceProvider<T : Any>(private val serverAddressDataHolder: ServerAddressDataHolder, private val createService: () -> T) {
    private var lastEnvironmentKey: String? = null

    private lateinit var service: T

    val currentService: T
        @Synchronized get() {
            val environment = serverAddressDataHolder.environment()
            // On first access lastEnvironmentKey is null, so a non-null key builds the service.
            if (environment.key != lastEnvironmentKey) {
                lastEnvironmentKey = environment.key
                service = createService()
            }
            return service
        }
}
