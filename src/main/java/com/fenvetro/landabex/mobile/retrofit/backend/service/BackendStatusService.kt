/*
 * Contract for fetching backend status for a given trace id, with failures declared as
 * IOException.
 */
package com.fenvetro.landabex.mobile.retrofit.backend.service

import java.io.IOException

interface BackendStatusService {
    @Throws(IOException::class)
    fun getBackendStatus(traceId: String): BackendStatusResult
}
