/*
 * Serves only the built-in defaults and never fetches; getString's !! throws for any key absent
 * from DEFAULTS.
 */
package com.fenvetro.dxmarket.client.remoteconfig

class BaseRemoteConfig : RemoteConfig {
    override suspend fun ensureInitialized() {
        // nothing
    }

    override fun getString(key: String): String {
        return RemoteConfig.DEFAULTS[key]!!
    }

    override suspend fun reload() {
        // nothing
    }
}
