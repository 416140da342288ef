/*
 * Stored result of the last version check, with its version and fetch time.
 */
package com.fenvetro.dxmarket.client.navigation.state.forceupdate

data class ForceUpdateCache(
    val isSupported: Boolean,
    val urlToNewAppForChina: String?,
    val time: Long,
    val version: String
) {
    companion object {
        /**
         * Default counts as supported; time 0 makes the one-day period already elapsed.
         */
        val Empty = ForceUpdateCache(
            isSupported = true,
            urlToNewAppForChina = null,
            time = 0,
            version = ""
        )
    }
}
