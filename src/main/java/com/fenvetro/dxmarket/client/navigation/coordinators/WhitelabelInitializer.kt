package com.fenvetro.dxmarket.client.navigation.coordinators

/**
 * Interface for initializing whitelabel user before login
 */
interface WhitelabelInitializer {
    /**
     * Initializes whitelabel data for non-authorized user and updates source of truth for after-login flow.
     *
     * @param appVersion app version to check whether whitelabel is already initialized
     */
    suspend fun preInitWhitelabel(appVersion: String)
}
