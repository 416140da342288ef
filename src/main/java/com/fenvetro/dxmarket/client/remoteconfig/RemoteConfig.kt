/*
 * Declares the remote-config contract and its keys; DEFAULTS maps key names to fallback strings,
 * for example funnel_kind to old.
 */
package com.fenvetro.dxmarket.client.remoteconfig

interface RemoteConfig {
    suspend fun ensureInitialized()
    fun getString(key: String): String
    suspend fun reload()

    enum class Key(val key: String, val value: String) {
        FUNNEL_KIND(
            key = "funnel_kind",
            value = "new"
        )
    }

    companion object {
        val DEFAULTS = mapOf(
            Key.FUNNEL_KIND.key to "old"
        )
    }
}
