package com.fenvetro.dxmarket.client.navigation.state.forceupdate

/**
 * Interface which determines if it's necessary to request user to update the app.
 */
interface ForceUpdateChecker {

    /**
     * Tries to get information from the server about whether the current version is supported or not.
     * If won't succeed will use local information about the version.
     */
    suspend fun isForceUpdateRequired(appVersion: String): Boolean
}
